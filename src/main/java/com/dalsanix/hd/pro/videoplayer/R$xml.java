package com.dalsanix.hd.pro.videoplayer;

/**
 * XML resource ids, which must match the compiled resources.
 */
public final class R$xml {
    public static int backup_rules = 2132017152;
    public static int data_extraction_rules = 2132017153;
    public static int file_path = 2132017154;
}
