package com.dalsanix.hd.pro.videoplayer;

/**
 * Menu resource id, which must match the compiled resources.
 */
public final class R$menu {
    public static int popup_option = 2131623936;
}
