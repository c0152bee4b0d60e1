package com.dalsanix.hd.pro.videoplayer;

/**
 * Layout resource ids for inflation or setContentView. Each must match a compiled layout of the
 * same name, or inflation fails.
 */
public final class R$layout {
    public static int activity_exit_pro = 2131492892;
    public static int activity_extra_pro = 2131492893;
    public static int activity_fdvideo_pro = 2131492894;
    public static int activity_folder_pro = 2131492895;
    public static int activity_language_pro = 2131492896;
    public static int activity_main_setting_pro = 2131492897;
    public static int activity_pro_on_boarding = 2131492898;
    public static int activity_pro_splash = 2131492899;
    public static int activity_start_pro = 2131492900;
    public static int activity_video_liked_pro = 2131492901;
    public static int activity_video_preview_pro = 2131492902;
    public static int ads_adapter_native_container = 2131492904;
    public static int ads_applovin_unified = 2131492905;
    public static int ads_applovin_unified_item = 2131492906;
    public static int ads_banner_container = 2131492907;
    public static int ads_inter_layout = 2131492908;
    public static int ads_inter_unified = 2131492909;
    public static int ads_inter_unified_facebook = 2131492910;
    public static int ads_native_container_item = 2131492911;
    public static int ads_native_container_view = 2131492912;
    public static int ads_unified = 2131492913;
    public static int ads_unified_facebook = 2131492914;
    public static int ads_unified_facebook_item = 2131492915;
    public static int ads_unified_item = 2131492916;
    public static int custom_video_controls = 2131492925;
    public static int dialog_check_permission = 2131492941;
    public static int dialog_details_pro = 2131492942;
    public static int item_pro_folder = 2131492946;
    public static int item_pro_intro = 2131492947;
    public static int item_pro_language = 2131492948;
    public static int item_pro_liked_video = 2131492949;
    public static int item_videosbyfolder_pro = 2131492950;
    public static int notification_layout = 2131493010;
    public static int rename_dialog = 2131493024;
    public static int video_delete_dialog = 2131493033;
    public static int web_app_open = 2131493034;
    public static int web_interstitial = 2131493035;
}
