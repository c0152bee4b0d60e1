package com.dalsanix.hd.pro.videoplayer;

/**
 * Launcher icon ids in the mipmap resource type.
 */
public final class R$mipmap {
    public static int ic_launcher = 2131689472;
    public static int ic_launcher_round = 2131689473;
}
