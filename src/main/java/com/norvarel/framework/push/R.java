package com.norvarel.framework.push;

public final class R {
    public static final class color {
        public static final int upsdk_black = 2131624366;
        public static final int upsdk_blue_text_007dff = 2131624367;
        public static final int upsdk_category_button_select_pressed = 2131624368;
        public static final int upsdk_white = 2131624369;
    }

    public static final class dimen {
        public static final int upsdk_dialog_content_size = 2131362009;
        public static final int upsdk_dialog_subtitle_size = 2131362010;
    }

    public static final class drawable {
        public static final int stat_sys_third_app_notify = 2130838290;
        public static final int toast_bg = 2130838298;
        public static final int upsdk_btn_emphasis_normal_layer = 2130838394;
        public static final int upsdk_cancel_normal = 2130838395;
        public static final int upsdk_cancel_pressed = 2130838396;
        public static final int upsdk_third_download_bg = 2130838397;
        public static final int upsdk_update_all_button = 2130838398;
    }

    public static final class id {
        public static final int action = 2131756536;
        public static final int appsize_textview = 2131756546;
        public static final int big_pic = 2131755948;
        public static final int cancel_imageview = 2131756539;
        public static final int content_layout = 2131755396;
        public static final int content_textview = 2131756547;
        public static final int divider = 2131756022;
        public static final int download_info_progress = 2131755941;
        public static final int getui_big_bigtext_defaultView = 2131755921;
        public static final int getui_big_bigview_defaultView = 2131755920;
        public static final int getui_big_defaultView = 2131755912;
        public static final int getui_big_default_Content = 2131755911;
        public static final int getui_big_imageView_headsup = 2131755909;
        public static final int getui_big_imageView_headsup2 = 2131755904;
        public static final int getui_big_notification = 2131755916;
        public static final int getui_big_notification_content = 2131755919;
        public static final int getui_big_notification_date = 2131755914;
        public static final int getui_big_notification_icon = 2131755913;
        public static final int getui_big_notification_icon2 = 2131755915;
        public static final int getui_big_notification_title = 2131755917;
        public static final int getui_big_notification_title_center = 2131755918;
        public static final int getui_big_text_headsup = 2131755910;
        public static final int getui_bigview_banner = 2131755901;
        public static final int getui_bigview_expanded = 2131755900;
        public static final int getui_headsup_banner = 2131755903;
        public static final int getui_icon_headsup = 2131755905;
        public static final int getui_message_headsup = 2131755908;
        public static final int getui_notification_L = 2131755930;
        public static final int getui_notification_L_context = 2131755935;
        public static final int getui_notification_L_icon = 2131755923;
        public static final int getui_notification_L_line1 = 2131755927;
        public static final int getui_notification_L_line2 = 2131755931;
        public static final int getui_notification_L_line3 = 2131755934;
        public static final int getui_notification_L_right_icon = 2131755936;
        public static final int getui_notification_L_time = 2131755933;
        public static final int getui_notification__style2_title = 2131755894;
        public static final int getui_notification_bg = 2131755886;
        public static final int getui_notification_date = 2131755888;
        public static final int getui_notification_download_L = 2131755924;
        public static final int getui_notification_download_content = 2131755898;
        public static final int getui_notification_download_content_L = 2131755928;
        public static final int getui_notification_download_info_L = 2131755929;
        public static final int getui_notification_download_progressBar_L = 2131755926;
        public static final int getui_notification_download_progressbar = 2131755899;
        public static final int getui_notification_download_title_L = 2131755925;
        public static final int getui_notification_headsup = 2131755902;
        public static final int getui_notification_icon = 2131755887;
        public static final int getui_notification_icon2 = 2131755889;
        public static final int getui_notification_l_layout = 2131755922;
        public static final int getui_notification_style1 = 2131755890;
        public static final int getui_notification_style1_content = 2131755892;
        public static final int getui_notification_style1_title = 2131755891;
        public static final int getui_notification_style2 = 2131755893;
        public static final int getui_notification_style3 = 2131755895;
        public static final int getui_notification_style3_content = 2131755896;
        public static final int getui_notification_style4 = 2131755897;
        public static final int getui_notification_title_L = 2131755932;
        public static final int getui_root_view = 2131755885;
        public static final int getui_time_headsup = 2131755907;
        public static final int getui_title_headsup = 2131755906;
        public static final int hms_message_text = 2131755938;
        public static final int hms_progress_bar = 2131755940;
        public static final int hms_progress_text = 2131755939;
        public static final int icon = 2131755197;
        public static final int line1 = 2131755033;
        public static final int line3 = 2131755034;
        public static final int linear_buttons = 2131755947;
        public static final int linear_icons = 2131755946;
        public static final int name = 2131756548;
        public static final int name_layout = 2131756541;
        public static final int name_textview = 2131756542;
        public static final int notification_bar_image = 2131756551;
        public static final int notification_large_icon1 = 2131756553;
        public static final int notification_large_icon2 = 2131756557;
        public static final int notification_text = 2131756555;
        public static final int notification_title = 2131756554;
        public static final int push_big_bigtext_defaultView = 2131756365;
        public static final int push_big_bigview_defaultView = 2131756366;
        public static final int push_big_defaultView = 2131756357;
        public static final int push_big_notification = 2131756360;
        public static final int push_big_notification_content = 2131756363;
        public static final int push_big_notification_date = 2131756361;
        public static final int push_big_notification_icon = 2131756358;
        public static final int push_big_notification_icon2 = 2131756359;
        public static final int push_big_notification_title = 2131756362;
        public static final int push_big_pic_default_Content = 2131756356;
        public static final int push_big_text_notification_area = 2131756364;
        public static final int push_pure_bigview_banner = 2131756368;
        public static final int push_pure_bigview_expanded = 2131756367;
        public static final int right_btn = 2131755945;
        public static final int size = 2131756550;
        public static final int size_layout = 2131756545;
        public static final int small_btn = 2131755942;
        public static final int smallicon = 2131755943;
        public static final int status_bar_latest_event_content = 2131755944;
        public static final int text = 2131755055;
        public static final int third_app_dl_progress_text = 2131756537;
        public static final int third_app_dl_progressbar = 2131756540;
        public static final int third_app_warn_text = 2131756538;
        public static final int title = 2131755059;
        public static final int upush_notification1 = 2131756552;
        public static final int upush_notification2 = 2131756556;
        public static final int version = 2131756549;
        public static final int version_layout = 2131756543;
        public static final int version_textview = 2131756544;
    }

    public static final class layout {
        public static final int activity_jfpush_click = 2130968617;
        public static final int activity_opush_click = 2130968622;
        public static final int getui_notification = 2130968725;
        public static final int hms_download_progress = 2130968727;
        public static final int hwpush_buttons_layout = 2130968728;
        public static final int hwpush_icons_layout = 2130968729;
        public static final int hwpush_layout2 = 2130968730;
        public static final int hwpush_layout4 = 2130968731;
        public static final int hwpush_layout7 = 2130968732;
        public static final int hwpush_layout8 = 2130968733;
        public static final int push_expandable_big_image_notification = 2130968869;
        public static final int push_expandable_big_text_notification = 2130968870;
        public static final int push_pure_pic_notification = 2130968871;
        public static final int upsdk_app_dl_progress_dialog = 2130968937;
        public static final int upsdk_ota_update_view = 2130968938;
        public static final int upush_bar_image_notification = 2130968939;
        public static final int upush_notification = 2130968940;
    }

    public static final class mipmap {
        public static final int icon_toast_warning = 2130903048;
    }

    public static final class raw {
        public static final int keep = 2131230720;
    }

    public static final class string {
        public static final int app_name = 2131296360;
        public static final int connect_server_fail_prompt_toast = 2131296275;
        public static final int getting_message_fail_prompt_toast = 2131296276;
        public static final int hms_abort = 2131296277;
        public static final int hms_abort_message = 2131296278;
        public static final int hms_bindfaildlg_message = 2131296279;
        public static final int hms_bindfaildlg_title = 2131296428;
        public static final int hms_cancel = 2131296280;
        public static final int hms_check_failure = 2131296281;
        public static final int hms_check_no_update = 2131296282;
        public static final int hms_checking = 2131296283;
        public static final int hms_confirm = 2131296284;
        public static final int hms_download_failure = 2131296285;
        public static final int hms_download_no_space = 2131296286;
        public static final int hms_download_retry = 2131296287;
        public static final int hms_downloading = 2131296288;
        public static final int hms_downloading_loading = 2131296289;
        public static final int hms_downloading_new = 2131296290;
        public static final int hms_gamebox_name = 2131296291;
        public static final int hms_install = 2131296292;
        public static final int hms_install_message = 2131296293;
        public static final int hms_push_channel = 2131296294;
        public static final int hms_retry = 2131296295;
        public static final int hms_update = 2131296296;
        public static final int hms_update_message = 2131296297;
        public static final int hms_update_message_new = 2131296298;
        public static final int hms_update_title = 2131296299;
        public static final int no_available_network_prompt_toast = 2131296300;
        public static final int third_app_dl_cancel_download_prompt_ex = 2131296301;
        public static final int third_app_dl_install_failed = 2131296302;
        public static final int third_app_dl_sure_cancel_download = 2131296303;
        public static final int upsdk_app_dl_installing = 2131296304;
        public static final int upsdk_app_download_info_new = 2131296305;
        public static final int upsdk_app_size = 2131296306;
        public static final int upsdk_app_version = 2131296307;
        public static final int upsdk_cancel = 2131296308;
        public static final int upsdk_checking_update_prompt = 2131296309;
        public static final int upsdk_choice_update = 2131296310;
        public static final int upsdk_detail = 2131296311;
        public static final int upsdk_install = 2131296312;
        public static final int upsdk_ota_app_name = 2131296313;
        public static final int upsdk_ota_cancel = 2131296314;
        public static final int upsdk_ota_force_cancel_new = 2131296315;
        public static final int upsdk_ota_notify_updatebtn = 2131296316;
        public static final int upsdk_ota_title = 2131296317;
        public static final int upsdk_update_check_no_new_version = 2131296318;
        public static final int upsdk_updating = 2131296319;
    }

    public static final class style {
        public static final int upsdkDlDialog = 2131427770;
    }

    public static final class xml {
        public static final int provider_config = 2131165189;
    }
}
