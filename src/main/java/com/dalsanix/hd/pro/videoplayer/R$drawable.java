package com.dalsanix.hd.pro.videoplayer;

/**
 * Drawable resource ids. An id is valid only for lookups of the resource type of the class it
 * comes from.
 */
public final class R$drawable {
    public static int allow_btn = 2131165306;
    public static int bg_ad_btn_banner = 2131165310;
    public static int bg_aus = 2131165311;
    public static int bg_can = 2131165312;
    public static int bg_cancel = 2131165313;
    public static int bg_card_corner = 2131165314;
    public static int bg_france = 2131165315;
    public static int bg_ger = 2131165316;
    public static int bg_ind = 2131165317;
    public static int bg_ll_card = 2131165318;
    public static int bg_menu = 2131165319;
    public static int bg_ok = 2131165320;
    public static int bg_total_folder = 2131165321;
    public static int bg_us = 2131165322;
    public static int bg_vd_bottom = 2131165323;
    public static int bg_video_placeholder = 2131165324;
    public static int checkper_bg = 2131165333;
    public static int checkper_img = 2131165334;
    public static int drawable_cta_background = 2131165385;
    public static int drawable_cta_inter_button = 2131165386;
    public static int drawable_cta_inter_close_button = 2131165387;
    public static int drawable_qureka_app_open_bottom = 2131165388;
    public static int drawable_qureka_app_open_top = 2131165389;
    public static int extra_st_btn = 2131165391;
    public static int extra_st_privacy = 2131165392;
    public static int extra_st_rate = 2131165393;
    public static int extra_st_share = 2131165394;
    /**
     * ic_back also names a view id in R$id. The two values differ and cannot stand in for each
     * other.
     */
    public static int ic_back = 2131165399;
    public static int ic_fav = 2131165403;
    public static int ic_icon_close = 2131165404;
    public static int ic_launcher_background = 2131165406;
    public static int ic_launcher_foreground = 2131165407;
    public static int ic_next = 2131165415;
    public static int ic_play = 2131165416;
    public static int ic_vd_lock = 2131165418;
    public static int ic_vd_next = 2131165419;
    public static int ic_vd_paus = 2131165420;
    public static int ic_vd_pip = 2131165421;
    public static int ic_vd_play = 2131165422;
    public static int ic_vd_pre = 2131165423;
    public static int ic_vd_setting = 2131165424;
    public static int ic_video_play = 2131165425;
    public static int img_more = 2131165426;
    public static int intro_bg_1 = 2131165427;
    public static int intro_bg_2 = 2131165428;
    public static int intro_bg_3 = 2131165429;
    public static int intro_bt = 2131165430;
    public static int intro_bt1 = 2131165431;
    public static int intro_vect1 = 2131165432;
    public static int intro_vect2 = 2131165433;
    public static int intro_vect3 = 2131165434;
    public static int iv_daynight = 2131165435;
    public static int iv_eq = 2131165436;
    public static int iv_ok_btn = 2131165437;
    public static int iv_policy = 2131165438;
    public static int iv_rateus = 2131165439;
    public static int iv_share = 2131165440;
    public static int lang_select = 2131165441;
    public static int lang_unselect = 2131165442;
    public static int langbg = 2131165443;
    public static int logo = 2131165444;
    public static int main_folder_ic = 2131165456;
    public static int nodatafound = 2131165514;
    public static int onbording_select = 2131165527;
    public static int onbording_unselect = 2131165528;
    /**
     * pp_delete, pp_details, pp_rename and pp_share also occur in R$id and R$string with other
     * values. Pass the one from the class that matches the call.
     */
    public static int pp_delete = 2131165529;
    public static int pp_details = 2131165530;
    public static int pp_rename = 2131165531;
    public static int pp_share = 2131165532;
    public static int progress_bg = 2131165533;
    public static int seekbar_background = 2131165534;
    public static int seekbar_bg = 2131165535;
    public static int seekbar_progress = 2131165536;
    public static int seekbar_thumb_bg = 2131165537;
    public static int setting_bg = 2131165538;
    public static int splash_vect = 2131165539;
    public static int start_btn = 2131165540;
    public static int start_policy = 2131165541;
    public static int start_privacy = 2131165542;
    public static int start_rate = 2131165543;
    public static int start_share = 2131165544;
    public static int switch_track_off = 2131165545;
    public static int switch_track_on = 2131165546;
    public static int thumb_selector = 2131165548;
    public static int track_selector = 2131165551;
    public static int transparent_bg = 2131165552;
    public static int transparent_bg_ic = 2131165553;
    public static int vect_exit = 2131165554;
    public static int vect_extra = 2131165555;
    public static int vect_start = 2131165556;
    public static int white_bg = 2131165557;
}
