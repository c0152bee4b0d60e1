package com.dalsanix.hd.pro.videoplayer;

/**
 * View ids used to find views in inflated layouts. The fields are not final, so a runtime write
 * would change every later lookup that reads them.
 */
public final class R$id {
    public static int abcd = 2131296272;
    public static int ad_app_icon = 2131296330;
    public static int ad_body = 2131296331;
    public static int ad_call_to_action = 2131296332;
    public static int ad_choices_container = 2131296333;
    public static int ad_headline = 2131296334;
    public static int ad_media = 2131296335;
    public static int ad_options_view = 2131296336;
    public static int ad_price = 2131296337;
    public static int ad_stars = 2131296338;
    public static int ad_store = 2131296339;
    public static int ad_unit = 2131296340;
    public static int ad_view = 2131296341;
    public static int ad_view_parent = 2131296342;
    public static int banner_container = 2131296363;
    public static int body_text_view = 2131296370;
    public static int btmVIEW = 2131296382;
    public static int btnVIew = 2131296383;
    public static int btn_cancel = 2131296384;
    public static int btn_ok = 2131296385;
    public static int cardLayout = 2131296392;
    public static int cardView = 2131296393;
    public static int card_media = 2131296394;
    public static int checkper = 2131296406;
    public static int container_native_banner = 2131296430;
    public static int container_native_banner_backfill = 2131296431;
    public static int cta_button = 2131296442;
    public static int eqFrame = 2131296491;
    public static int ex_start = 2131296500;
    public static int favLL = 2131296505;
    public static int fv_date = 2131296522;
    public static int fv_size = 2131296523;
    public static int fv_thumbnail = 2131296524;
    public static int fv_title = 2131296525;
    public static int fv_unfav = 2131296526;
    /**
     * This ic_back is a view id, distinct from the drawable of the same name.
     */
    public static int ic_back = 2131296546;
    public static int icon_image_view = 2131296549;
    public static int id_equalizer = 2131296551;
    public static int img = 2131296556;
    public static int imgAds = 2131296557;
    public static int iv_IntroImage = 2131296567;
    public static int iv_back_st = 2131296568;
    public static int iv_close = 2131296569;
    public static int iv_counter = 2131296570;
    public static int iv_ex_privacy = 2131296571;
    public static int iv_ex_rate = 2131296572;
    public static int iv_ex_share = 2131296573;
    public static int iv_fdVideo_setting = 2131296574;
    public static int iv_lang_image = 2131296575;
    public static int iv_next_bt = 2131296576;
    public static int iv_privacy = 2131296577;
    public static int iv_qureka_image = 2131296578;
    public static int iv_rate = 2131296579;
    public static int iv_share = 2131296580;
    public static int iv_video_date = 2131296581;
    public static int iv_video_duration = 2131296582;
    public static int iv_video_fav = 2131296583;
    public static int iv_video_name = 2131296584;
    public static int iv_video_options = 2131296585;
    public static int iv_video_size = 2131296586;
    public static int iv_video_thumb = 2131296587;
    public static int iv_video_unfav = 2131296588;
    public static int lang_done = 2131296592;
    public static int layoutAds = 2131296595;
    public static int line_lockScreen = 2131296603;
    public static int ll = 2131296607;
    public static int ll_ad_data = 2131296608;
    public static int ll_ads_container = 2131296609;
    public static int ll_ads_info = 2131296610;
    public static int ll_cancel = 2131296611;
    public static int ll_delete = 2131296612;
    public static int ll_edit = 2131296613;
    public static int ll_fav = 2131296614;
    public static int ll_lang = 2131296615;
    public static int ll_lock = 2131296616;
    public static int ll_no_data = 2131296617;
    public static int ll_pip = 2131296618;
    public static int ll_privacy = 2131296619;
    public static int ll_rateus = 2131296620;
    public static int ll_rename_dialog = 2131296621;
    public static int ll_secure_area = 2131296622;
    public static int ll_seekbar_layout = 2131296623;
    public static int ll_share = 2131296624;
    public static int ll_text_data = 2131296625;
    public static int main = 2131296627;
    public static int mb_Start = 2131296653;
    public static int media_view_container = 2131296655;
    public static int native_ad_body = 2131296691;
    public static int native_ad_call_to_action = 2131296692;
    public static int native_ad_icon = 2131296693;
    public static int native_ad_media = 2131296694;
    public static int native_ad_social_context = 2131296695;
    public static int native_ad_sponsored_label = 2131296696;
    public static int native_ad_title = 2131296697;
    public static int native_icon_view = 2131296698;
    public static int notification_icon = 2131296716;
    public static int notification_message = 2131296719;
    public static int notification_title = 2131296720;
    public static int on_boirding = 2131296724;
    /**
     * These pp_* ids share their names with drawables and strings, but hold different values.
     * Passing one where another resource type is expected finds the wrong resource or none.
     */
    public static int pp_delete = 2131296758;
    public static int pp_details = 2131296759;
    public static int pp_rename = 2131296760;
    public static int pp_share = 2131296761;
    public static int qureka_top = 2131296766;
    public static int rename_ed_txt = 2131296770;
    public static int rl_close = 2131296777;
    public static int rl_qureka_bottom = 2131296778;
    public static int rv_Lang = 2131296781;
    public static int rv_LikedVideo = 2131296782;
    public static int rv_fdvideo = 2131296783;
    public static int rv_folder = 2131296784;
    public static int splashPB = 2131296833;
    public static int title_text_view = 2131296895;
    public static int top = 2131296897;
    public static int topBorder = 2131296898;
    /**
     * Resource names are case-sensitive and are used exactly as they stand, as with tv_Video_Title
     * next to tv_fdVideo_Title.
     */
    public static int tv_Video_Title = 2131296909;
    public static int tv_Video_back = 2131296910;
    public static int tv_counter = 2131296911;
    public static int tv_date = 2131296912;
    public static int tv_duration = 2131296913;
    public static int tv_fdVideo_Title = 2131296914;
    public static int tv_fdVideo_back = 2131296915;
    public static int tv_file = 2131296916;
    public static int tv_folder_count = 2131296917;
    public static int tv_folder_title = 2131296918;
    public static int tv_intro_desc = 2131296919;
    public static int tv_intro_skip = 2131296920;
    public static int tv_intro_title = 2131296921;
    public static int tv_lang_text = 2131296922;
    public static int tv_name = 2131296923;
    public static int tv_rename = 2131296924;
    public static int tv_rename_cancel = 2131296925;
    public static int tv_resolution = 2131296926;
    public static int tv_size = 2131296927;
    public static int txt = 2131296928;
    public static int txt_locked = 2131296929;
    public static int txt_taptounlock = 2131296930;
    public static int vd_dur = 2131296937;
    public static int vd_endtime = 2131296938;
    public static int vd_next = 2131296939;
    public static int vd_play_paus = 2131296940;
    public static int vd_rewind = 2131296941;
    public static int vd_seekbar = 2131296942;
    public static int vd_startTime = 2131296943;
    public static int vd_unlock_layout = 2131296944;
    public static int video_unlock = 2131296946;
    public static int video_view = 2131296947;
    public static int videoview_Top_layout = 2131296948;
    public static int videoview_bottom_layout = 2131296949;
    public static int videoview_title = 2131296950;
    public static int viewpager2 = 2131296957;
    public static int zoom_layout = 2131296970;
}
