/*
 * Holds integer ids for string resources as public static final int fields of a final class that
 * cannot be instantiated, so callers only read the fields and no method runs. Most fields are set
 * inline to constant expressions. Twenty fields are blank finals that get their values in the
 * static initializer at the end. Blank finals are not constant variables, so they cannot be case
 * labels or annotation values, and reading one makes the class initialize first. Reading an inline
 * field does neither.
 */
package com.zalsaro.player;

/**
 * Final with a private constructor and only static int fields, so it works purely as a lookup
 * table reached as R$string.name. Every value shown lies between 0x7f12000e (the first field) and
 * 0x7f120378 (the last), and values rise from the top of the list to the bottom.
 */
public final class R$string {
    /**
     * Lowest id in the class. This abc_ run and the fields that follow it use consecutive values
     * from 0x7f12000e through 0x7f120029 with no skips, so each id here is one more than the line
     * above.
     */
    public static final int abc_action_bar_home_description = 0x7f12000e;
    public static final int abc_action_bar_up_description = 0x7f12000f;
    public static final int abc_action_menu_overflow_description = 0x7f120010;
    public static final int abc_action_mode_done = 0x7f120011;
    public static final int abc_activity_chooser_view_see_all = 0x7f120012;
    public static final int abc_activitychooserview_choose_application = 0x7f120013;
    public static final int abc_capital_off = 0x7f120014;
    public static final int abc_capital_on = 0x7f120015;
    public static final int abc_menu_alt_shortcut_label = 0x7f120016;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f120017;
    public static final int abc_menu_delete_shortcut_label = 0x7f120018;
    public static final int abc_menu_enter_shortcut_label = 0x7f120019;
    public static final int abc_menu_function_shortcut_label = 0x7f12001a;
    public static final int abc_menu_meta_shortcut_label = 0x7f12001b;
    public static final int abc_menu_shift_shortcut_label = 0x7f12001c;
    public static final int abc_menu_space_shortcut_label = 0x7f12001d;
    public static final int abc_menu_sym_shortcut_label = 0x7f12001e;
    public static final int abc_prepend_shortcut_label = 0x7f12001f;
    public static final int abc_search_hint = 0x7f120020;
    public static final int abc_searchview_description_clear = 0x7f120021;
    public static final int abc_searchview_description_query = 0x7f120022;
    public static final int abc_searchview_description_search = 0x7f120023;
    public static final int abc_searchview_description_submit = 0x7f120024;
    public static final int abc_searchview_description_voice = 0x7f120025;
    public static final int abc_shareactionprovider_share_with = 0x7f120026;
    public static final int abc_shareactionprovider_share_with_application = 0x7f120027;
    public static final int abc_toolbar_collapse_description = 0x7f120028;
    public static final int account_title = 0x7f120029;
    /**
     * First of the twenty blank finals, set in the static initializer to 0x7f12002a. That value
     * fills the slot between account_title (0x7f120029) and androidx_startup (0x7f12002b). Because
     * it is not a constant expression, it cannot be used as a switch case label, unlike its inline
     * neighbours.
     */
    public static final int ad_player_control_skip;
    public static final int androidx_startup = 0x7f12002b;
    /**
     * app_id and app_name are both blank finals, assigned 0x7f12002c and 0x7f12002d in the static
     * initializer. The inline app_name_mgr then continues at 0x7f12002e.
     */
    public static final int app_id;
    public static final int app_name;
    public static final int app_name_mgr = 0x7f12002e;
    public static final int app_sex_no_set = 0x7f12002f;
    public static final int appbar_scrolling_view_behavior = 0x7f120030;
    /**
     * Blank final assigned 0x7f120031, between appbar_scrolling_view_behavior (0x7f120030) and
     * area_title (0x7f120032). Code that needs these values as compile-time constants must use the
     * inline fields.
     */
    public static final int application_name;
    public static final int area_title = 0x7f120032;
    /**
     * The value jumps from 0x7f120032 on area_title to 0x7f12003a here, a step of 8. Neighbouring
     * fields are therefore not always one apart, and an id must never be computed by adding an
     * offset to another field.
     */
    public static final int back = 0x7f12003a;
    public static final int back_mgr = 0x7f12003b;
    public static final int bottom_sheet_behavior = 0x7f12003e;
    public static final int bottomsheet_action_expand_halfway = 0x7f12003f;
    /**
     * The four brvah_ ids run from 0x7f120040 to 0x7f120043. They sit directly after
     * bottomsheet_action_expand_halfway at 0x7f12003f with no skip.
     */
    public static final int brvah_load_complete = 0x7f120040;
    public static final int brvah_load_end = 0x7f120041;
    public static final int brvah_load_failed = 0x7f120042;
    public static final int brvah_loading = 0x7f120043;
    public static final int bt_cancel = 0x7f120044;
    public static final int bt_continue = 0x7f120045;
    public static final int buy = 0x7f120046;
    public static final int capture_login_remind = 0x7f120047;
    public static final int capture_login_submit = 0x7f120048;
    /**
     * The cast_ run is 45 fields on consecutive values from 0x7f120049 to 0x7f120075: 0x75 minus
     * 0x49 is 0x2c, or 44, plus one for the first entry. The two ids around it,
     * capture_login_submit at 0x7f120048 and category_list_filter at 0x7f120076, continue the
     * sequence.
     */
    public static final int cast_ad_label = 0x7f120049;
    public static final int cast_casting_to_device = 0x7f12004a;
    public static final int cast_closed_captions = 0x7f12004b;
    public static final int cast_closed_captions_unavailable = 0x7f12004c;
    public static final int cast_connecting_to_device = 0x7f12004d;
    public static final int cast_disconnect = 0x7f12004e;
    public static final int cast_dynamic_group_name_format = 0x7f12004f;
    public static final int cast_expanded_controller_ad_image_description = 0x7f120050;
    public static final int cast_expanded_controller_ad_in_progress = 0x7f120051;
    public static final int cast_expanded_controller_background_image = 0x7f120052;
    public static final int cast_expanded_controller_live_head_description = 0x7f120053;
    public static final int cast_expanded_controller_live_stream_indicator = 0x7f120054;
    public static final int cast_expanded_controller_loading = 0x7f120055;
    public static final int cast_expanded_controller_skip_ad_label = 0x7f120056;
    public static final int cast_expanded_controller_skip_ad_text = 0x7f120057;
    public static final int cast_forward = 0x7f120058;
    public static final int cast_forward_10 = 0x7f120059;
    public static final int cast_forward_30 = 0x7f12005a;
    public static final int cast_intro_overlay_button_text = 0x7f12005b;
    public static final int cast_invalid_stream_duration_text = 0x7f12005c;
    public static final int cast_invalid_stream_position_text = 0x7f12005d;
    public static final int cast_live_label = 0x7f12005e;
    public static final int cast_mute = 0x7f12005f;
    public static final int cast_notification_connected_message = 0x7f120060;
    public static final int cast_notification_connecting_message = 0x7f120061;
    public static final int cast_notification_default_channel_name = 0x7f120062;
    public static final int cast_notification_disconnect = 0x7f120063;
    public static final int cast_pause = 0x7f120064;
    public static final int cast_play = 0x7f120065;
    public static final int cast_rewind = 0x7f120066;
    public static final int cast_rewind_10 = 0x7f120067;
    public static final int cast_rewind_30 = 0x7f120068;
    public static final int cast_seek_bar = 0x7f120069;
    public static final int cast_skip_next = 0x7f12006a;
    public static final int cast_skip_prev = 0x7f12006b;
    public static final int cast_stop = 0x7f12006c;
    public static final int cast_stop_live_stream = 0x7f12006d;
    public static final int cast_tracks_chooser_dialog_audio = 0x7f12006e;
    public static final int cast_tracks_chooser_dialog_cancel = 0x7f12006f;
    public static final int cast_tracks_chooser_dialog_closed_captions = 0x7f120070;
    public static final int cast_tracks_chooser_dialog_default_track_name = 0x7f120071;
    public static final int cast_tracks_chooser_dialog_none = 0x7f120072;
    public static final int cast_tracks_chooser_dialog_ok = 0x7f120073;
    public static final int cast_tracks_chooser_dialog_subtitles = 0x7f120074;
    public static final int cast_unmute = 0x7f120075;
    public static final int category_list_filter = 0x7f120076;
    /**
     * change_pw_ ids run from 0x7f120077 to 0x7f12007c. The field name does not group them in the
     * value space beyond that consecutive run.
     */
    public static final int change_pw_confirm_psw = 0x7f120077;
    public static final int change_pw_current_pw_error_title = 0x7f120078;
    public static final int change_pw_fail = 0x7f120079;
    public static final int change_pw_new_psw = 0x7f12007a;
    public static final int change_pw_now_psw = 0x7f12007b;
    public static final int change_pw_title = 0x7f12007c;
    public static final int character_counter_content_description = 0x7f12007d;
    public static final int character_counter_overflowed_content_description = 0x7f12007e;
    public static final int character_counter_pattern = 0x7f12007f;
    /**
     * The number in this name is part of the identifier only. The field's value is 0x7f120080,
     * which has no arithmetic link to the minus-one in the name, and it sits far from
     * service_error_code_minus_1 at 0x7f1202fc.
     */
    public static final int check_error_code_minus_1 = 0x7f120080;
    public static final int chip_text = 0x7f120081;
    /**
     * The chuck_ fields take 27 consecutive values from 0x7f120082 to 0x7f12009c. 0x9c minus 0x82
     * is 26, plus one gives 27, matching the declarations listed down to chuck_yes.
     */
    public static final int chuck_body_content_truncated = 0x7f120082;
    public static final int chuck_body_omitted = 0x7f120083;
    public static final int chuck_body_unexpected_eof = 0x7f120084;
    public static final int chuck_browse_sql_database = 0x7f120085;
    public static final int chuck_clear = 0x7f120086;
    public static final int chuck_duration = 0x7f120087;
    public static final int chuck_method = 0x7f120088;
    public static final int chuck_name = 0x7f120089;
    public static final int chuck_no = 0x7f12008a;
    public static final int chuck_notification_title = 0x7f12008b;
    public static final int chuck_overview = 0x7f12008c;
    public static final int chuck_protocol = 0x7f12008d;
    public static final int chuck_request = 0x7f12008e;
    public static final int chuck_request_size = 0x7f12008f;
    public static final int chuck_request_time = 0x7f120090;
    public static final int chuck_response = 0x7f120091;
    public static final int chuck_response_size = 0x7f120092;
    public static final int chuck_response_time = 0x7f120093;
    public static final int chuck_search = 0x7f120094;
    public static final int chuck_share = 0x7f120095;
    public static final int chuck_share_as_curl = 0x7f120096;
    public static final int chuck_share_as_text = 0x7f120097;
    public static final int chuck_ssl = 0x7f120098;
    public static final int chuck_status = 0x7f120099;
    public static final int chuck_total_size = 0x7f12009a;
    public static final int chuck_url = 0x7f12009b;
    public static final int chuck_yes = 0x7f12009c;
    public static final int clear_text_end_icon_content_description = 0x7f12009d;
    /**
     * The value jumps from 0x7f12009d on the line above to 0x7f1200b5, a step of 24. This is one
     * of the larger breaks in the sequence, and another reason never to derive ids by position.
     */
    public static final int common_google_play_services_enable_button = 0x7f1200b5;
    public static final int common_google_play_services_enable_text = 0x7f1200b6;
    public static final int common_google_play_services_enable_title = 0x7f1200b7;
    public static final int common_google_play_services_install_button = 0x7f1200b8;
    public static final int common_google_play_services_install_text = 0x7f1200b9;
    public static final int common_google_play_services_install_title = 0x7f1200ba;
    public static final int common_google_play_services_notification_channel_name = 0x7f1200bb;
    public static final int common_google_play_services_notification_ticker = 0x7f1200bc;
    public static final int common_google_play_services_unknown_issue = 0x7f1200bd;
    public static final int common_google_play_services_unsupported_text = 0x7f1200be;
    public static final int common_google_play_services_update_button = 0x7f1200bf;
    public static final int common_google_play_services_update_text = 0x7f1200c0;
    public static final int common_google_play_services_update_title = 0x7f1200c1;
    public static final int common_google_play_services_updating_text = 0x7f1200c2;
    public static final int common_google_play_services_wear_update_text = 0x7f1200c3;
    public static final int common_open_on_phone = 0x7f1200c4;
    public static final int common_signin_button_text = 0x7f1200c5;
    public static final int common_signin_button_text_long = 0x7f1200c6;
    /**
     * Skips from 0x7f1200c6 to 0x7f1200ca, so three values between them belong to no field shown
     * in this class.
     */
    public static final int define_roundedimageview = 0x7f1200ca;
    public static final int dialog_audios = 0x7f1200cb;
    public static final int dialog_camera = 0x7f1200cc;
    public static final int dialog_cancel = 0x7f1200cd;
    public static final int dialog_change_pw_success = 0x7f1200ce;
    public static final int dialog_close = 0x7f1200cf;
    /**
     * Blank final set to 0x7f1200d0 in the static initializer, between dialog_close (0x7f1200cf)
     * and dialog_email_confirm_password (0x7f1200d1). Like the other blank finals, it is read at
     * run time after the class initializes rather than being copied into the calling code when
     * that code is compiled.
     */
    public static final int dialog_default;
    public static final int dialog_email_confirm_password = 0x7f1200d1;
    public static final int dialog_email_empty = 0x7f1200d2;
    public static final int dialog_email_format_error = 0x7f1200d3;
    public static final int dialog_email_password = 0x7f1200d4;
    public static final int dialog_empty_pin = 0x7f1200d5;
    /**
     * dialog_full_screen (0x7f1200d6) and dialog_original (0x7f1200d8) are blank finals. They
     * interleave with the inline dialog_ok at 0x7f1200d7, so inline and static-initializer fields
     * share one unbroken run of values.
     */
    public static final int dialog_full_screen;
    public static final int dialog_ok = 0x7f1200d7;
    public static final int dialog_original;
    public static final int dialog_phone_number_empty = 0x7f1200d9;
    public static final int dialog_phone_number_format_error = 0x7f1200da;
    public static final int dialog_photos = 0x7f1200db;
    public static final int dialog_pw_compare_error = 0x7f1200dc;
    public static final int dialog_pw_email_no_exit = 0x7f1200dd;
    public static final int dialog_pw_length_error = 0x7f1200de;
    public static final int dialog_pw_phone_no_exit = 0x7f1200df;
    public static final int dialog_quality = 0x7f1200e0;
    public static final int dialog_reminder = 0x7f1200e1;
    public static final int dialog_settings = 0x7f1200e2;
    public static final int dialog_size = 0x7f1200e3;
    public static final int dialog_speed = 0x7f1200e4;
    public static final int dialog_subtitles = 0x7f1200e5;
    public static final int dialog_tiktok_comment_count = 0x7f1200e6;
    public static final int dialog_user_name_empty = 0x7f1200e7;
    public static final int dialog_verify_email_invalid = 0x7f1200e8;
    public static final int dialog_verify_email_success_msg = 0x7f1200e9;
    public static final int dialog_verify_empty = 0x7f1200ea;
    public static final int dialog_verify_phone_invalid = 0x7f1200eb;
    public static final int dialog_verify_phone_success_msg = 0x7f1200ec;
    /**
     * The download_ fields take consecutive values from 0x7f1200ed to 0x7f1200fd, except that
     * download_start_error gets its 0x7f1200fb in the static initializer rather than inline.
     */
    public static final int download = 0x7f1200ed;
    public static final int download_all = 0x7f1200ee;
    public static final int download_cancel_download = 0x7f1200ef;
    public static final int download_complete = 0x7f1200f0;
    public static final int download_delete = 0x7f1200f1;
    public static final int download_detail = 0x7f1200f2;
    public static final int download_downloading = 0x7f1200f3;
    public static final int download_expire_end = 0x7f1200f4;
    public static final int download_expire_start = 0x7f1200f5;
    public static final int download_fail = 0x7f1200f6;
    public static final int download_networkRemind = 0x7f1200f7;
    public static final int download_pause = 0x7f1200f8;
    public static final int download_remaining_cache = 0x7f1200f9;
    public static final int download_resolution = 0x7f1200fa;
    /**
     * Blank final assigned 0x7f1200fb, which sits between download_resolution (0x7f1200fa) and
     * download_waiting (0x7f1200fc).
     */
    public static final int download_start_error;
    public static final int download_waiting = 0x7f1200fc;
    public static final int download_without_wifi = 0x7f1200fd;
    public static final int drawerlayout_downloads = 0x7f1200fe;
    public static final int drawerlayout_my_downloads = 0x7f1200ff;
    public static final int drawerlayout_quality = 0x7f120100;
    public static final int dynamic_others_comment = 0x7f120101;
    public static final int dynamic_others_follow = 0x7f120102;
    public static final int dynamic_praise_article = 0x7f120103;
    public static final int dynamic_praise_comment = 0x7f120104;
    public static final int dynamic_praise_video = 0x7f120105;
    /**
     * The edit_info_ fields run on consecutive values from 0x7f120106 to 0x7f120117. The blank
     * final episodes continues at 0x7f120118 in the static initializer.
     */
    public static final int edit_info_avatar_des = 0x7f120106;
    public static final int edit_info_brief = 0x7f120107;
    public static final int edit_info_brief_des = 0x7f120108;
    public static final int edit_info_brief_placeholder = 0x7f120109;
    public static final int edit_info_camera = 0x7f12010a;
    public static final int edit_info_date_of_birth = 0x7f12010b;
    public static final int edit_info_email_address = 0x7f12010c;
    public static final int edit_info_female = 0x7f12010d;
    public static final int edit_info_gender = 0x7f12010e;
    public static final int edit_info_go_to_setting = 0x7f12010f;
    public static final int edit_info_go_to_setting_tips = 0x7f120110;
    public static final int edit_info_male = 0x7f120111;
    public static final int edit_info_nick_name = 0x7f120112;
    public static final int edit_info_nickname_request = 0x7f120113;
    public static final int edit_info_phone_number = 0x7f120114;
    public static final int edit_info_photos = 0x7f120115;
    public static final int edit_info_submit = 0x7f120116;
    public static final int edit_info_title = 0x7f120117;
    /**
     * Blank final set to 0x7f120118. It is the only field between edit_info_title (0x7f120117) and
     * error_icon_content_description (0x7f120119).
     */
    public static final int episodes;
    public static final int error_icon_content_description = 0x7f120119;
    public static final int event_activity_title = 0x7f12011a;
    public static final int event_go_now = 0x7f12011b;
    public static final int event_join_successful = 0x7f12011c;
    public static final int event_list_title = 0x7f12011d;
    public static final int event_to = 0x7f12011e;
    /**
     * The exo_controls_ fields take 27 consecutive values from 0x7f12011f to 0x7f120139. 0x139
     * minus 0x11f is 26, plus one gives 27, one per declaration.
     */
    public static final int exo_controls_cc_disabled_description = 0x7f12011f;
    public static final int exo_controls_cc_enabled_description = 0x7f120120;
    public static final int exo_controls_custom_playback_speed = 0x7f120121;
    public static final int exo_controls_fastforward_description = 0x7f120122;
    public static final int exo_controls_fullscreen_enter_description = 0x7f120123;
    public static final int exo_controls_fullscreen_exit_description = 0x7f120124;
    public static final int exo_controls_hide = 0x7f120125;
    public static final int exo_controls_next_description = 0x7f120126;
    public static final int exo_controls_overflow_hide_description = 0x7f120127;
    public static final int exo_controls_overflow_show_description = 0x7f120128;
    public static final int exo_controls_pause_description = 0x7f120129;
    public static final int exo_controls_play_description = 0x7f12012a;
    public static final int exo_controls_playback_speed = 0x7f12012b;
    public static final int exo_controls_playback_speed_normal = 0x7f12012c;
    public static final int exo_controls_previous_description = 0x7f12012d;
    public static final int exo_controls_repeat_all_description = 0x7f12012e;
    public static final int exo_controls_repeat_off_description = 0x7f12012f;
    public static final int exo_controls_repeat_one_description = 0x7f120130;
    public static final int exo_controls_rewind_description = 0x7f120131;
    public static final int exo_controls_seek_bar_description = 0x7f120132;
    public static final int exo_controls_settings_description = 0x7f120133;
    public static final int exo_controls_show = 0x7f120134;
    public static final int exo_controls_shuffle_off_description = 0x7f120135;
    public static final int exo_controls_shuffle_on_description = 0x7f120136;
    public static final int exo_controls_stop_description = 0x7f120137;
    public static final int exo_controls_time_placeholder = 0x7f120138;
    public static final int exo_controls_vr_description = 0x7f120139;
    public static final int exo_download_completed = 0x7f12013a;
    public static final int exo_download_description = 0x7f12013b;
    public static final int exo_download_downloading = 0x7f12013c;
    public static final int exo_download_failed = 0x7f12013d;
    /**
     * Blank final assigned 0x7f12013e in the static initializer, between exo_download_failed
     * (0x7f12013d) and exo_download_removing (0x7f12013f).
     */
    public static final int exo_download_notification_channel_name;
    public static final int exo_download_removing = 0x7f12013f;
    public static final int exo_item_list = 0x7f120140;
    public static final int exo_track_bitrate = 0x7f120141;
    public static final int exo_track_mono = 0x7f120142;
    public static final int exo_track_resolution = 0x7f120143;
    public static final int exo_track_role_alternate = 0x7f120144;
    public static final int exo_track_role_closed_captions = 0x7f120145;
    public static final int exo_track_role_commentary = 0x7f120146;
    public static final int exo_track_role_supplementary = 0x7f120147;
    public static final int exo_track_selection_auto = 0x7f120148;
    public static final int exo_track_selection_none = 0x7f120149;
    public static final int exo_track_selection_title_audio = 0x7f12014a;
    public static final int exo_track_selection_title_text = 0x7f12014b;
    public static final int exo_track_selection_title_video = 0x7f12014c;
    public static final int exo_track_stereo = 0x7f12014d;
    public static final int exo_track_surround = 0x7f12014e;
    public static final int exo_track_surround_5_point_1 = 0x7f12014f;
    public static final int exo_track_surround_7_point_1 = 0x7f120150;
    public static final int exo_track_unknown = 0x7f120151;
    public static final int exposed_dropdown_menu_content_description = 0x7f120152;
    public static final int fab_transformation_scrim_behavior = 0x7f120153;
    public static final int fab_transformation_sheet_behavior = 0x7f120154;
    public static final int facebook_app_id = 0x7f120155;
    public static final int fans_title = 0x7f120156;
    public static final int favourites = 0x7f120157;
    public static final int fb_login_protocol_scheme = 0x7f120158;
    /**
     * Skips 0x7f120159: fb_login_protocol_scheme is 0x7f120158 and this field is 0x7f12015a.
     */
    public static final int features_screen_shoot_save_photo = 0x7f12015a;
    public static final int features_share_to = 0x7f12015b;
    public static final int find_hot = 0x7f12015c;
    public static final int find_hot_list = 0x7f12015d;
    public static final int follow_title = 0x7f12015e;
    public static final int forgot_navigation_title = 0x7f12015f;
    /**
     * Skips from 0x7f12015f to 0x7f120164, and the next field skips 0x7f120165 as well.
     */
    public static final int google_login_id = 0x7f120164;
    public static final int graphic_article_details = 0x7f120166;
    public static final int graphic_content_comments = 0x7f120167;
    public static final int graphic_muted = 0x7f120168;
    public static final int graphic_updated = 0x7f120169;
    public static final int gravity_center = 0x7f12016a;
    public static final int gravity_left = 0x7f12016b;
    public static final int gravity_right = 0x7f12016c;
    /**
     * Skips 0x7f12016d, so hide_bottom_view_on_scroll_behavior is two above gravity_right.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f12016e;
    /**
     * The home_ and home_pager_ fields fill consecutive values from 0x7f12016f to 0x7f120184
     * without a break.
     */
    public static final int home_change_password = 0x7f12016f;
    public static final int home_comments = 0x7f120170;
    public static final int home_fans = 0x7f120171;
    public static final int home_fav = 0x7f120172;
    public static final int home_follow = 0x7f120173;
    public static final int home_followers = 0x7f120174;
    public static final int home_logout = 0x7f120175;
    public static final int home_me = 0x7f120176;
    public static final int home_my_download = 0x7f120177;
    public static final int home_pager_activity = 0x7f120178;
    public static final int home_pager_comments = 0x7f120179;
    public static final int home_pager_dynamic = 0x7f12017a;
    public static final int home_pager_edit = 0x7f12017b;
    public static final int home_pager_fans = 0x7f12017c;
    public static final int home_pager_follow = 0x7f12017d;
    public static final int home_pager_followed = 0x7f12017e;
    public static final int home_pager_navigation = 0x7f12017f;
    public static final int home_pager_praise = 0x7f120180;
    public static final int home_parental_control = 0x7f120181;
    public static final int home_purchase_history = 0x7f120182;
    public static final int home_redemption_code = 0x7f120183;
    public static final int home_subscription = 0x7f120184;
    public static final int icon_content_description = 0x7f120185;
    /**
     * Skips from 0x7f120185 to 0x7f120188.
     */
    public static final int item_view_role_description = 0x7f120188;
    /**
     * The nine library_roundedimageview_ ids run from 0x7f120189 to 0x7f120191.
     */
    public static final int library_roundedimageview_author = 0x7f120189;
    public static final int library_roundedimageview_authorWebsite = 0x7f12018a;
    public static final int library_roundedimageview_isOpenSource = 0x7f12018b;
    public static final int library_roundedimageview_libraryDescription = 0x7f12018c;
    public static final int library_roundedimageview_libraryName = 0x7f12018d;
    public static final int library_roundedimageview_libraryVersion = 0x7f12018e;
    public static final int library_roundedimageview_libraryWebsite = 0x7f12018f;
    public static final int library_roundedimageview_licenseId = 0x7f120190;
    public static final int library_roundedimageview_repositoryLink = 0x7f120191;
    /**
     * The live_ fields take consecutive values from 0x7f120192 through 0x7f1201a9, covering chat,
     * related-item and weekday names alike. They are ordered by value, not as a week.
     */
    public static final int live_all_channels = 0x7f120192;
    public static final int live_chat_details_epg = 0x7f120193;
    public static final int live_chat_details_live_chat = 0x7f120194;
    public static final int live_chat_details_related = 0x7f120195;
    public static final int live_chat_details_timezone = 0x7f120196;
    public static final int live_chat_group_muted = 0x7f120197;
    public static final int live_chat_say_something = 0x7f120198;
    public static final int live_chat_self_muted = 0x7f120199;
    public static final int live_friday = 0x7f12019a;
    public static final int live_monday = 0x7f12019b;
    public static final int live_related_item_all_episode = 0x7f12019c;
    public static final int live_related_item_episode = 0x7f12019d;
    public static final int live_related_item_new_episode = 0x7f12019e;
    public static final int live_related_item_type_article = 0x7f12019f;
    public static final int live_related_item_type_live = 0x7f1201a0;
    public static final int live_related_item_type_series = 0x7f1201a1;
    public static final int live_related_item_type_short_video = 0x7f1201a2;
    public static final int live_related_item_type_vod = 0x7f1201a3;
    /**
     * Its value 0x7f1201a4 follows live_related_item_type_vod at 0x7f1201a3, even though its name
     * sorts before that one. Value order here does not follow alphabetical order, so neither can
     * be inferred from the other.
     */
    public static final int live_related_item_type_tordaria = 0x7f1201a4;
    public static final int live_saturday = 0x7f1201a5;
    public static final int live_sunday = 0x7f1201a6;
    public static final int live_thursday = 0x7f1201a7;
    public static final int live_tuesday = 0x7f1201a8;
    public static final int live_wednesday = 0x7f1201a9;
    /**
     * The load_state_ ids take 0x7f1201aa to 0x7f1201ad, directly after live_wednesday.
     */
    public static final int load_state_end = 0x7f1201aa;
    public static final int load_state_fail = 0x7f1201ab;
    public static final int load_state_loading = 0x7f1201ac;
    public static final int load_state_more = 0x7f1201ad;
    /**
     * The material_ fields run on consecutive values from 0x7f1201ae to 0x7f1201c1.
     */
    public static final int material_clock_display_divider = 0x7f1201ae;
    public static final int material_clock_toggle_content_description = 0x7f1201af;
    public static final int material_hour_selection = 0x7f1201b0;
    public static final int material_hour_suffix = 0x7f1201b1;
    public static final int material_minute_selection = 0x7f1201b2;
    public static final int material_minute_suffix = 0x7f1201b3;
    public static final int material_motion_easing_accelerated = 0x7f1201b4;
    public static final int material_motion_easing_decelerated = 0x7f1201b5;
    public static final int material_motion_easing_emphasized = 0x7f1201b6;
    public static final int material_motion_easing_linear = 0x7f1201b7;
    public static final int material_motion_easing_standard = 0x7f1201b8;
    public static final int material_slider_range_end = 0x7f1201b9;
    public static final int material_slider_range_start = 0x7f1201ba;
    public static final int material_timepicker_am = 0x7f1201bb;
    public static final int material_timepicker_clock_mode_description = 0x7f1201bc;
    public static final int material_timepicker_hour = 0x7f1201bd;
    public static final int material_timepicker_minute = 0x7f1201be;
    public static final int material_timepicker_pm = 0x7f1201bf;
    public static final int material_timepicker_select_time = 0x7f1201c0;
    public static final int material_timepicker_text_input_mode_description = 0x7f1201c1;
    /**
     * Jumps from 0x7f1201c1 to 0x7f1201d8, a step of 23. media_route_menu_title then skips
     * 0x7f1201d9 before the mr_ run.
     */
    public static final int media_route_menu_title = 0x7f1201d8;
    /**
     * The mr_ fields run on consecutive values from 0x7f1201da to 0x7f1201f2.
     */
    public static final int mr_button_content_description = 0x7f1201da;
    public static final int mr_cast_button_connected = 0x7f1201db;
    public static final int mr_cast_button_connecting = 0x7f1201dc;
    public static final int mr_cast_button_disconnected = 0x7f1201dd;
    public static final int mr_cast_dialog_title_view_placeholder = 0x7f1201de;
    public static final int mr_chooser_searching = 0x7f1201df;
    public static final int mr_chooser_title = 0x7f1201e0;
    public static final int mr_controller_album_art = 0x7f1201e1;
    public static final int mr_controller_casting_screen = 0x7f1201e2;
    public static final int mr_controller_close_description = 0x7f1201e3;
    public static final int mr_controller_collapse_group = 0x7f1201e4;
    public static final int mr_controller_disconnect = 0x7f1201e5;
    public static final int mr_controller_expand_group = 0x7f1201e6;
    public static final int mr_controller_no_info_available = 0x7f1201e7;
    public static final int mr_controller_no_media_selected = 0x7f1201e8;
    public static final int mr_controller_pause = 0x7f1201e9;
    public static final int mr_controller_play = 0x7f1201ea;
    public static final int mr_controller_stop = 0x7f1201eb;
    public static final int mr_controller_stop_casting = 0x7f1201ec;
    public static final int mr_controller_volume_slider = 0x7f1201ed;
    public static final int mr_dialog_default_group_name = 0x7f1201ee;
    public static final int mr_dialog_groupable_header = 0x7f1201ef;
    public static final int mr_dialog_transferable_header = 0x7f1201f0;
    public static final int mr_system_route_name = 0x7f1201f1;
    public static final int mr_user_route_category_name = 0x7f1201f2;
    /**
     * The mtrl_ fields take 35 consecutive values from 0x7f1201f3 to 0x7f120215. 0x215 minus 0x1f3
     * is 34, plus one gives 35.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f1201f3;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1201f4;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1201f5;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1201f6;
    public static final int mtrl_picker_a11y_next_month = 0x7f1201f7;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1201f8;
    public static final int mtrl_picker_announce_current_selection = 0x7f1201f9;
    public static final int mtrl_picker_cancel = 0x7f1201fa;
    public static final int mtrl_picker_confirm = 0x7f1201fb;
    public static final int mtrl_picker_date_header_selected = 0x7f1201fc;
    public static final int mtrl_picker_date_header_title = 0x7f1201fd;
    public static final int mtrl_picker_date_header_unselected = 0x7f1201fe;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1201ff;
    public static final int mtrl_picker_invalid_format = 0x7f120200;
    public static final int mtrl_picker_invalid_format_example = 0x7f120201;
    public static final int mtrl_picker_invalid_format_use = 0x7f120202;
    public static final int mtrl_picker_invalid_range = 0x7f120203;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f120204;
    public static final int mtrl_picker_out_of_range = 0x7f120205;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f120206;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f120207;
    public static final int mtrl_picker_range_header_selected = 0x7f120208;
    public static final int mtrl_picker_range_header_title = 0x7f120209;
    public static final int mtrl_picker_range_header_unselected = 0x7f12020a;
    public static final int mtrl_picker_save = 0x7f12020b;
    public static final int mtrl_picker_text_input_date_hint = 0x7f12020c;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f12020d;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f12020e;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f12020f;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f120210;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f120211;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120212;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f120213;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120214;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f120215;
    public static final int my_downloads = 0x7f120216;
    public static final int news_message = 0x7f120217;
    public static final int news_message_activity = 0x7f120218;
    public static final int news_message_interactive = 0x7f120219;
    public static final int no_data = 0x7f12021a;
    public static final int notification_category = 0x7f12021b;
    public static final int notification_news_push = 0x7f12021c;
    public static final int notification_system_messages = 0x7f12021d;
    public static final int notification_title = 0x7f12021e;
    public static final int offline_notification_text = 0x7f12021f;
    public static final int offline_notification_title = 0x7f120220;
    public static final int offline_opt_in_confirm = 0x7f120221;
    public static final int offline_opt_in_confirmation = 0x7f120222;
    public static final int offline_opt_in_decline = 0x7f120223;
    public static final int offline_opt_in_message = 0x7f120224;
    public static final int offline_opt_in_title = 0x7f120225;
    /**
     * The parent_lock_ fields take consecutive values from 0x7f120226 to 0x7f120240.
     */
    public static final int parent_lock_bind_email = 0x7f120226;
    public static final int parent_lock_bind_mobile = 0x7f120227;
    public static final int parent_lock_bind_mobile_number_remind = 0x7f120228;
    public static final int parent_lock_confirm_pin = 0x7f120229;
    public static final int parent_lock_dialog_chang_pin_success = 0x7f12022a;
    public static final int parent_lock_dialog_pin_error = 0x7f12022b;
    public static final int parent_lock_email = 0x7f12022c;
    public static final int parent_lock_forgot_email = 0x7f12022d;
    public static final int parent_lock_forgot_mobile = 0x7f12022e;
    public static final int parent_lock_forgot_pin_code = 0x7f12022f;
    public static final int parent_lock_forgot_pin_code_title = 0x7f120230;
    public static final int parent_lock_forgot_pin_email_success = 0x7f120231;
    public static final int parent_lock_forgot_pin_sms_success = 0x7f120232;
    public static final int parent_lock_get_code = 0x7f120233;
    public static final int parent_lock_get_pin_via_email = 0x7f120234;
    public static final int parent_lock_get_pin_via_sms = 0x7f120235;
    public static final int parent_lock_new_navigation_title = 0x7f120236;
    public static final int parent_lock_new_pin = 0x7f120237;
    public static final int parent_lock_now_pin = 0x7f120238;
    public static final int parent_lock_phone_number = 0x7f120239;
    public static final int parent_lock_pin_not_match = 0x7f12023a;
    public static final int parent_lock_pin_null = 0x7f12023b;
    public static final int parent_lock_submit = 0x7f12023c;
    public static final int parent_lock_title = 0x7f12023d;
    public static final int parent_lock_verification_code = 0x7f12023e;
    public static final int parent_lock_verify_by_email = 0x7f12023f;
    public static final int parent_lock_verify_by_sms = 0x7f120240;
    /**
     * This field and the four path_password_ fields after it end at 0x7f120245. The next field,
     * player_control_Play, starts at 0x7f12025f.
     */
    public static final int password_toggle_content_description = 0x7f120241;
    public static final int path_password_eye = 0x7f120242;
    public static final int path_password_eye_mask_strike_through = 0x7f120243;
    public static final int path_password_eye_mask_visible = 0x7f120244;
    public static final int path_password_strike_through = 0x7f120245;
    /**
     * Field names are case-sensitive: player_control_Play, with a capital P, is its own
     * identifier. The player_control_ run covers 13 values from 0x7f12025f to 0x7f12026b. Eight of
     * them are blank finals set in the static initializer and five are inline, so this is the
     * densest mix of the two kinds in the class.
     */
    public static final int player_control_Play;
    public static final int player_control_area_no_support_play;
    /**
     * Inline 0x7f120261 and 0x7f120262 sit between the blank finals at 0x7f120260 and 0x7f120263.
     * Moving a field between the two forms changes whether it can be used as a constant
     * expression, but not its value.
     */
    public static final int player_control_can_try_for = 0x7f120261;
    public static final int player_control_concurrent_playback_limit_exceeded = 0x7f120262;
    public static final int player_control_login_login_in;
    public static final int player_control_login_not_login_tips;
    public static final int player_control_retry;
    /**
     * The three inline ids 0x7f120266 to 0x7f120268 fill the slots between player_control_retry
     * (0x7f120265) and player_control_video_play_fail (0x7f120269), both of which are assigned in
     * the static initializer.
     */
    public static final int player_control_second = 0x7f120266;
    public static final int player_control_titbit = 0x7f120267;
    public static final int player_control_trailer = 0x7f120268;
    public static final int player_control_video_play_fail;
    public static final int player_control_watch_after_rental;
    public static final int player_control_watch_after_rental_time_shift_catch_up;
    /**
     * Skips 0x7f12026d: praise_title is 0x7f12026c and the next field is 0x7f12026e.
     */
    public static final int praise_title = 0x7f12026c;
    public static final int purchase_history_effective_from = 0x7f12026e;
    public static final int purchase_history_expire_on = 0x7f12026f;
    public static final int purchase_history_order_number = 0x7f120270;
    public static final int purchase_history_purchase_time = 0x7f120271;
    public static final int purchase_package_in_use = 0x7f120272;
    public static final int purchase_title = 0x7f120273;
    /**
     * The qr_code_ fields take 0x7f120274 to 0x7f120278. The redemption_code_ fields continue at
     * 0x7f120279 to 0x7f12027b.
     */
    public static final int qr_code_auth_failed = 0x7f120274;
    public static final int qr_code_invalid = 0x7f120275;
    public static final int qr_code_retry = 0x7f120276;
    public static final int qr_code_tenant_id_mismatch = 0x7f120277;
    public static final int qr_code_tenant_sure = 0x7f120278;
    public static final int redemption_code_remind = 0x7f120279;
    public static final int redemption_code_success_msg = 0x7f12027a;
    public static final int redemption_code_title = 0x7f12027b;
    /**
     * Blank final set to 0x7f12027c, the only slot between redemption_code_title (0x7f12027b) and
     * rental_content (0x7f12027d).
     */
    public static final int rental;
    public static final int rental_content = 0x7f12027d;
    public static final int reset_confirm_psw = 0x7f12027e;
    public static final int reset_navigation_title = 0x7f12027f;
    public static final int reset_new_psw = 0x7f120280;
    public static final int reset_submit = 0x7f120281;
    public static final int s1 = 0x7f120282;
    public static final int s2 = 0x7f120283;
    public static final int s3 = 0x7f120284;
    public static final int s4 = 0x7f120285;
    public static final int s5 = 0x7f120286;
    public static final int s6 = 0x7f120287;
    public static final int s7 = 0x7f120288;
    /**
     * The search_ fields take 30 consecutive values from 0x7f120289 to 0x7f1202a6. 0x2a6 minus
     * 0x289 is 29, plus one gives 30.
     */
    public static final int search_another_hint_text = 0x7f120289;
    public static final int search_category_live = 0x7f12028a;
    public static final int search_category_live_all_caps = 0x7f12028b;
    public static final int search_category_news = 0x7f12028c;
    public static final int search_category_user = 0x7f12028d;
    public static final int search_category_videos = 0x7f12028e;
    public static final int search_category_vod = 0x7f12028f;
    public static final int search_category_vod_all_caps = 0x7f120290;
    public static final int search_hint_text = 0x7f120291;
    public static final int search_hints = 0x7f120292;
    public static final int search_hot_person_num = 0x7f120293;
    public static final int search_live = 0x7f120294;
    public static final int search_menu_title = 0x7f120295;
    public static final int search_popular_tags = 0x7f120296;
    public static final int search_record = 0x7f120297;
    public static final int search_refresh = 0x7f120298;
    public static final int search_sort = 0x7f120299;
    public static final int search_sure_to_delete = 0x7f12029a;
    /**
     * The singular and plural search_time_ names alternate on adjacent values; for example, day is
     * 0x7f12029b and days is 0x7f12029c.
     */
    public static final int search_time_day = 0x7f12029b;
    public static final int search_time_days = 0x7f12029c;
    public static final int search_time_hour = 0x7f12029d;
    public static final int search_time_hours = 0x7f12029e;
    public static final int search_time_min = 0x7f12029f;
    public static final int search_time_mins = 0x7f1202a0;
    public static final int search_time_month = 0x7f1202a1;
    public static final int search_time_months = 0x7f1202a2;
    public static final int search_time_recent = 0x7f1202a3;
    public static final int search_time_year = 0x7f1202a4;
    public static final int search_time_years = 0x7f1202a5;
    public static final int search_vod = 0x7f1202a6;
    /**
     * The 86 service_error_code_ fields occupy one unbroken run from 0x7f1202a7 to 0x7f1202fc.
     * 0x2fc minus 0x2a7 is 0x55, or 85, plus one gives 86. The numbers in the names are
     * identifiers only, and the id never encodes them.
     */
    public static final int service_error_code_0 = 0x7f1202a7;
    public static final int service_error_code_1 = 0x7f1202a8;
    public static final int service_error_code_1000 = 0x7f1202a9;
    public static final int service_error_code_1001 = 0x7f1202aa;
    public static final int service_error_code_1002 = 0x7f1202ab;
    public static final int service_error_code_1003 = 0x7f1202ac;
    public static final int service_error_code_1004 = 0x7f1202ad;
    public static final int service_error_code_1005 = 0x7f1202ae;
    public static final int service_error_code_1006 = 0x7f1202af;
    public static final int service_error_code_1007 = 0x7f1202b0;
    public static final int service_error_code_1008 = 0x7f1202b1;
    public static final int service_error_code_1009 = 0x7f1202b2;
    public static final int service_error_code_1010 = 0x7f1202b3;
    public static final int service_error_code_1011 = 0x7f1202b4;
    public static final int service_error_code_1012 = 0x7f1202b5;
    public static final int service_error_code_1013 = 0x7f1202b6;
    public static final int service_error_code_1014 = 0x7f1202b7;
    public static final int service_error_code_1015 = 0x7f1202b8;
    public static final int service_error_code_1016 = 0x7f1202b9;
    public static final int service_error_code_1017 = 0x7f1202ba;
    public static final int service_error_code_1018 = 0x7f1202bb;
    public static final int service_error_code_1019 = 0x7f1202bc;
    public static final int service_error_code_1020 = 0x7f1202bd;
    public static final int service_error_code_1021 = 0x7f1202be;
    public static final int service_error_code_1022 = 0x7f1202bf;
    public static final int service_error_code_1023 = 0x7f1202c0;
    public static final int service_error_code_1024 = 0x7f1202c1;
    public static final int service_error_code_1025 = 0x7f1202c2;
    public static final int service_error_code_1026 = 0x7f1202c3;
    public static final int service_error_code_1027 = 0x7f1202c4;
    public static final int service_error_code_1028 = 0x7f1202c5;
    public static final int service_error_code_1029 = 0x7f1202c6;
    public static final int service_error_code_1030 = 0x7f1202c7;
    public static final int service_error_code_1031 = 0x7f1202c8;
    public static final int service_error_code_1032 = 0x7f1202c9;
    public static final int service_error_code_1033 = 0x7f1202ca;
    public static final int service_error_code_1034 = 0x7f1202cb;
    public static final int service_error_code_1035 = 0x7f1202cc;
    public static final int service_error_code_1036 = 0x7f1202cd;
    public static final int service_error_code_1037 = 0x7f1202ce;
    public static final int service_error_code_1038 = 0x7f1202cf;
    public static final int service_error_code_1039 = 0x7f1202d0;
    public static final int service_error_code_1040 = 0x7f1202d1;
    public static final int service_error_code_1041 = 0x7f1202d2;
    public static final int service_error_code_1042 = 0x7f1202d3;
    public static final int service_error_code_1043 = 0x7f1202d4;
    public static final int service_error_code_1044 = 0x7f1202d5;
    public static final int service_error_code_1045 = 0x7f1202d6;
    public static final int service_error_code_1046 = 0x7f1202d7;
    public static final int service_error_code_1047 = 0x7f1202d8;
    public static final int service_error_code_1048 = 0x7f1202d9;
    public static final int service_error_code_1049 = 0x7f1202da;
    public static final int service_error_code_1050 = 0x7f1202db;
    public static final int service_error_code_1051 = 0x7f1202dc;
    public static final int service_error_code_1052 = 0x7f1202dd;
    public static final int service_error_code_1053 = 0x7f1202de;
    public static final int service_error_code_1054 = 0x7f1202df;
    public static final int service_error_code_1055 = 0x7f1202e0;
    public static final int service_error_code_1056 = 0x7f1202e1;
    /**
     * The name numbers jump from 1056 to 1066, but the value only moves from 0x7f1202e1 to
     * 0x7f1202e2. A missing number in the names leaves no hole in the ids.
     */
    public static final int service_error_code_1066 = 0x7f1202e2;
    public static final int service_error_code_1069 = 0x7f1202e3;
    public static final int service_error_code_2000 = 0x7f1202e4;
    public static final int service_error_code_2001 = 0x7f1202e5;
    public static final int service_error_code_2002 = 0x7f1202e6;
    public static final int service_error_code_2003 = 0x7f1202e7;
    public static final int service_error_code_2004 = 0x7f1202e8;
    public static final int service_error_code_2005 = 0x7f1202e9;
    public static final int service_error_code_2006 = 0x7f1202ea;
    public static final int service_error_code_2007 = 0x7f1202eb;
    public static final int service_error_code_2008 = 0x7f1202ec;
    public static final int service_error_code_2009 = 0x7f1202ed;
    public static final int service_error_code_2010 = 0x7f1202ee;
    public static final int service_error_code_2011 = 0x7f1202ef;
    /**
     * The same holds here: _2011 at 0x7f1202ef is followed by _2014 at 0x7f1202f0.
     */
    public static final int service_error_code_2014 = 0x7f1202f0;
    /**
     * Between the 3000 and 4000 series of names, the values still step by one, from 0x7f1202f1 to
     * 0x7f1202f2. The same happens from 4004 at 0x7f1202f6 to 4008 at 0x7f1202f7.
     */
    public static final int service_error_code_3000 = 0x7f1202f1;
    public static final int service_error_code_4000 = 0x7f1202f2;
    public static final int service_error_code_4001 = 0x7f1202f3;
    public static final int service_error_code_4002 = 0x7f1202f4;
    public static final int service_error_code_4003 = 0x7f1202f5;
    public static final int service_error_code_4004 = 0x7f1202f6;
    public static final int service_error_code_4008 = 0x7f1202f7;
    public static final int service_error_code_4009 = 0x7f1202f8;
    public static final int service_error_code_4010 = 0x7f1202f9;
    public static final int service_error_code_4011 = 0x7f1202fa;
    public static final int service_error_code_4012 = 0x7f1202fb;
    /**
     * Placed last in the error run at 0x7f1202fc rather than first. Any code that maps a service
     * error number to one of these fields must therefore name the field directly and cannot
     * compute the id from the number.
     */
    public static final int service_error_code_minus_1 = 0x7f1202fc;
    /**
     * The setting_ fields, then settings, take consecutive values from 0x7f1202fd to 0x7f120324.
     * One of them, setting_allow_traffic_hints, is assigned in the static initializer.
     */
    public static final int setting_about = 0x7f1202fd;
    public static final int setting_about_contact_customer_support = 0x7f1202fe;
    public static final int setting_about_contact_customer_support_content = 0x7f1202ff;
    public static final int setting_about_contact_us = 0x7f120300;
    public static final int setting_about_contact_us_advertising = 0x7f120301;
    public static final int setting_about_contact_us_content_by = 0x7f120302;
    public static final int setting_about_contact_us_email = 0x7f120303;
    public static final int setting_about_contact_us_line = 0x7f120304;
    public static final int setting_about_contact_us_membership = 0x7f120305;
    public static final int setting_about_contact_us_phone = 0x7f120306;
    public static final int setting_about_contact_us_web = 0x7f120307;
    public static final int setting_about_copied_to_clipboard = 0x7f120308;
    public static final int setting_about_privacy = 0x7f120309;
    public static final int setting_about_terms_service = 0x7f12030a;
    public static final int setting_about_version = 0x7f12030b;
    public static final int setting_add_server = 0x7f12030c;
    public static final int setting_add_server_address = 0x7f12030d;
    public static final int setting_add_server_name = 0x7f12030e;
    public static final int setting_add_server_remind = 0x7f12030f;
    public static final int setting_add_server_tenant = 0x7f120310;
    public static final int setting_allow_notice = 0x7f120311;
    public static final int setting_allow_notice_hints = 0x7f120312;
    public static final int setting_allow_traffic = 0x7f120313;
    /**
     * Blank final assigned 0x7f120314, between setting_allow_traffic (0x7f120313) and
     * setting_background_color (0x7f120315). It is the last of the twenty blank finals in
     * declaration order.
     */
    public static final int setting_allow_traffic_hints;
    public static final int setting_background_color = 0x7f120315;
    public static final int setting_ch_hk = 0x7f120316;
    public static final int setting_ch_simple = 0x7f120317;
    public static final int setting_change_pw = 0x7f120318;
    public static final int setting_dark = 0x7f120319;
    public static final int setting_el_rgr = 0x7f12031a;
    public static final int setting_en = 0x7f12031b;
    public static final int setting_language = 0x7f12031c;
    public static final int setting_light = 0x7f12031d;
    public static final int setting_news = 0x7f12031e;
    public static final int setting_parental_control = 0x7f12031f;
    public static final int setting_server = 0x7f120320;
    public static final int setting_server_delete_tips = 0x7f120321;
    public static final int setting_server_dialog_msg = 0x7f120322;
    public static final int setting_th_simple = 0x7f120323;
    public static final int settings = 0x7f120324;
    /**
     * The short_video_, sign_in_, sign_out_ and sign_up_ fields take consecutive values from
     * 0x7f120325 to 0x7f120348.
     */
    public static final int short_video_all_comments = 0x7f120325;
    public static final int short_video_follow = 0x7f120326;
    public static final int short_video_followed = 0x7f120327;
    public static final int short_video_more = 0x7f120328;
    public static final int short_video_say_something = 0x7f120329;
    public static final int short_video_send = 0x7f12032a;
    public static final int sign_in_btn = 0x7f12032b;
    public static final int sign_in_facebook = 0x7f12032c;
    public static final int sign_in_forgot_pw = 0x7f12032d;
    public static final int sign_in_get_code_fail = 0x7f12032e;
    public static final int sign_in_google = 0x7f12032f;
    public static final int sign_in_hint_email = 0x7f120330;
    public static final int sign_in_hint_number_or_email = 0x7f120331;
    public static final int sign_in_hint_pw = 0x7f120332;
    public static final int sign_in_no_account_des = 0x7f120333;
    public static final int sign_in_other = 0x7f120334;
    public static final int sign_in_privacy_agreement = 0x7f120335;
    public static final int sign_in_privacy_agreement_remind = 0x7f120336;
    public static final int sign_in_remind = 0x7f120337;
    public static final int sign_in_term_of_service = 0x7f120338;
    public static final int sign_in_title = 0x7f120339;
    public static final int sign_out_message = 0x7f12033a;
    public static final int sign_up_area_code = 0x7f12033b;
    public static final int sign_up_btn = 0x7f12033c;
    public static final int sign_up_email = 0x7f12033d;
    public static final int sign_up_hint_confirm_pw = 0x7f12033e;
    public static final int sign_up_hint_email = 0x7f12033f;
    public static final int sign_up_hint_phone = 0x7f120340;
    public static final int sign_up_phone = 0x7f120341;
    public static final int sign_up_post_verification = 0x7f120342;
    public static final int sign_up_post_verification_has_sent = 0x7f120343;
    public static final int sign_up_privacy_agreement_agree = 0x7f120344;
    public static final int sign_up_pw_remind = 0x7f120345;
    public static final int sign_up_submit = 0x7f120346;
    public static final int sign_up_title = 0x7f120347;
    public static final int sign_up_verification_hint = 0x7f120348;
    /**
     * Skips from 0x7f120348 to 0x7f12034b, leaving two values between sign_up_verification_hint
     * and this field.
     */
    public static final int splash_jump = 0x7f12034b;
    public static final int status_bar_notification_info_overflow = 0x7f12034c;
    /**
     * The subscription_ fields take 0x7f12034d to 0x7f120357. sure continues at 0x7f120358.
     */
    public static final int subscription_additional_bundles = 0x7f12034d;
    public static final int subscription_basic_packages = 0x7f12034e;
    public static final int subscription_bottom_tips = 0x7f12034f;
    public static final int subscription_bottom_tips_phone = 0x7f120350;
    public static final int subscription_bottom_tips_privacy_keyword = 0x7f120351;
    public static final int subscription_bottom_tips_terms_service_keyword = 0x7f120352;
    public static final int subscription_buy = 0x7f120353;
    public static final int subscription_my_subscription = 0x7f120354;
    public static final int subscription_privacy = 0x7f120355;
    public static final int subscription_purchased = 0x7f120356;
    public static final int subscription_terms_service = 0x7f120357;
    public static final int sure = 0x7f120358;
    /**
     * The capital letters in vod_detail_v2_area_Limit and vod_detail_v2_play_Error are part of the
     * identifiers and must be matched exactly.
     */
    public static final int vod_detail_v2_area_Limit = 0x7f120359;
    public static final int vod_detail_v2_login = 0x7f12035a;
    public static final int vod_detail_v2_play = 0x7f12035b;
    public static final int vod_detail_v2_play_Error = 0x7f12035c;
    public static final int vod_detail_v2_purchase = 0x7f12035d;
    /**
     * The vod_details_ fields take consecutive values from 0x7f12035e to 0x7f120370.
     * vod_rating_message and vod_share follow at 0x7f120371 and 0x7f120372.
     */
    public static final int vod_details = 0x7f12035e;
    public static final int vod_details_all = 0x7f12035f;
    public static final int vod_details_brief = 0x7f120360;
    public static final int vod_details_clips = 0x7f120361;
    public static final int vod_details_comments = 0x7f120362;
    public static final int vod_details_director = 0x7f120363;
    public static final int vod_details_episodes = 0x7f120364;
    public static final int vod_details_leave_comment = 0x7f120365;
    public static final int vod_details_min = 0x7f120366;
    public static final int vod_details_photos = 0x7f120367;
    public static final int vod_details_rate = 0x7f120368;
    public static final int vod_details_rating_content = 0x7f120369;
    public static final int vod_details_related_video = 0x7f12036a;
    public static final int vod_details_season = 0x7f12036b;
    public static final int vod_details_share = 0x7f12036c;
    public static final int vod_details_stars = 0x7f12036d;
    public static final int vod_details_trailer = 0x7f12036e;
    public static final int vod_details_writers = 0x7f12036f;
    public static final int vod_details_year = 0x7f120370;
    public static final int vod_rating_message = 0x7f120371;
    public static final int vod_share = 0x7f120372;
    /**
     * The watch_history_ fields run from 0x7f120373 to 0x7f120378.
     */
    public static final int watch_history = 0x7f120373;
    public static final int watch_history_all = 0x7f120374;
    public static final int watch_history_delete = 0x7f120375;
    public static final int watch_history_live = 0x7f120376;
    public static final int watch_history_vod = 0x7f120377;
    /**
     * Highest value in the class at 0x7f120378. No field, inline or assigned in the static
     * initializer, has a larger one.
     */
    public static final int watch_history_watched = 0x7f120378;

    // Assigned here rather than inline so these ids are not compile-time constants.
    static {
        // Java requires each blank final static field to be assigned exactly once here, so
        // removing a line or assigning a field twice is a compile error. This block runs when the
        // class is first initialized. Reading one of these fields triggers that initialization,
        // while reading an inline constant field does not. Each value here fills a one-value slot
        // between two inline neighbours; for example, 0x7f12002a lies between account_title at
        // 0x7f120029 and androidx_startup at 0x7f12002b.
        ad_player_control_skip = 0x7f12002a;
        app_id = 0x7f12002c;
        app_name = 0x7f12002d;
        application_name = 0x7f120031;
        dialog_default = 0x7f1200d0;
        dialog_full_screen = 0x7f1200d6;
        dialog_original = 0x7f1200d8;
        download_start_error = 0x7f1200fb;
        episodes = 0x7f120118;
        exo_download_notification_channel_name = 0x7f12013e;
        // The eight player_control_ assignments here use 0x7f12025f, 0x7f120260, 0x7f120263,
        // 0x7f120264, 0x7f120265, 0x7f120269, 0x7f12026a and 0x7f12026b. The values they skip
        // belong to the five inline player_control_ fields.
        player_control_Play = 0x7f12025f;
        player_control_area_no_support_play = 0x7f120260;
        player_control_login_login_in = 0x7f120263;
        player_control_login_not_login_tips = 0x7f120264;
        player_control_retry = 0x7f120265;
        player_control_video_play_fail = 0x7f120269;
        player_control_watch_after_rental = 0x7f12026a;
        player_control_watch_after_rental_time_shift_catch_up = 0x7f12026b;
        rental = 0x7f12027c;
        setting_allow_traffic_hints = 0x7f120314;
    }

    /**
     * Private, with no body, so together with the final class modifier no instance or subclass can
     * exist. All access goes through the static fields.
     */
    private R$string() {
    }
}
