package com.dalsanix.hd.pro.videoplayer;

/**
 * Font resource ids, which must match the compiled resources.
 */
public final class R$font {
    public static int publicsans_light = 2131230720;
    public static int publicsans_semibold = 2131230721;
}
