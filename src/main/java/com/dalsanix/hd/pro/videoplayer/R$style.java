package com.dalsanix.hd.pro.videoplayer;

/**
 * Style and theme resource ids, which must match the compiled resources.
 */
public final class R$style {
    public static int Base_Theme__79_HdProVideoPlayer = 2131886200;
    public static int PopupMenuStyle = 2131886420;
    public static int StyleLangBtn = 2131886500;
    public static int Switch = 2131886501;
    public static int Theme__79_HdProVideoPlayer = 2131886730;
}
