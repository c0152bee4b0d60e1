package com.dalsanix.hd.pro.videoplayer;

/**
 * Color resource ids, looked up by name. Each value must match the compiled resource table, or a
 * lookup returns a different resource or fails.
 */
public final class R$color {
    public static int ad_bg = 2131034139;
    public static int bg_corner = 2131034146;
    public static int black = 2131034147;
    public static int colorAccent = 2131034164;
    public static int colorPrimaryDark = 2131034165;
    public static int endcolor = 2131034237;
    public static int grey = 2131034242;
    public static int intro_txt = 2131034245;
    public static int light_icon_bg = 2131034246;
    public static int purple_200 = 2131034909;
    public static int select_indicator = 2131034916;
    public static int skip_txt_color = 2131034917;
    public static int startcolor = 2131034918;
    public static int starttxt_color = 2131034919;
    public static int statusbar_color = 2131034920;
    public static int txt_color = 2131034929;
    public static int unselect_indicator = 2131034930;
    public static int view_color = 2131034931;
    public static int white = 2131034932;
}
