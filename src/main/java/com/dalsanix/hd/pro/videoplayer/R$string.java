package com.dalsanix.hd.pro.videoplayer;

/**
 * String resource ids. The text behind an id may differ per locale, while the id stays the same.
 */
public final class R$string {
    public static int app_name = 2131820572;
    public static int app_name1 = 2131820573;
    public static int default_notification_channel_id = 2131820627;
    public static int delete = 2131820628;
    public static int ex_text = 2131820632;
    public static int nodata = 2131820746;
    public static int pp_delete = 2131820762;
    public static int pp_details = 2131820763;
    public static int pp_rename = 2131820764;
    public static int pp_share = 2131820765;
    public static int screen_locked = 2131820773;
    public static int splash_txt = 2131820780;
    public static int start_txt = 2131820781;
    public static int tap_to_unlock = 2131820783;
    public static int unlocks_control = 2131820784;
}
