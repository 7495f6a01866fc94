/*
 * Defines a flat table of named int constants that other code reads by name, with no methods and
 * no mutable state. The values are all distinct and rise strictly from the first field to the
 * last. They run from 2131886094 to 2131886968 across 616 fields, so 259 numbers inside that span
 * belong to no field here. Because each field is a static final int set from a literal, Java
 * treats it as a constant expression. Every class that references one embeds the number when that
 * class is compiled, and keeps that number until it is recompiled.
 */
package com.zalsaro.network;

/**
 * The dollar sign is an ordinary identifier character here, so callers must write the class name
 * exactly as R$string; a reference spelled R.string would look for a member named string inside
 * some class R, which is a different lookup.
 */
public final class R$string {
  /**
   * The 27 names in this prefix group take consecutive values from 2131886094 to 2131886120, since
   * 2131886120 minus 2131886094 is 26. Within this group only, a field's offset from the first
   * value matches its position: abc_capital_off is 2131886100, offset 6, the seventh entry.
   */
  public static final int abc_action_bar_home_description = 2131886094;

  public static final int abc_action_bar_up_description = 2131886095;

  public static final int abc_action_menu_overflow_description = 2131886096;

  public static final int abc_action_mode_done = 2131886097;

  public static final int abc_activity_chooser_view_see_all = 2131886098;

  public static final int abc_activitychooserview_choose_application = 2131886099;

  public static final int abc_capital_off = 2131886100;

  public static final int abc_capital_on = 2131886101;

  public static final int abc_menu_alt_shortcut_label = 2131886102;

  public static final int abc_menu_ctrl_shortcut_label = 2131886103;

  public static final int abc_menu_delete_shortcut_label = 2131886104;

  public static final int abc_menu_enter_shortcut_label = 2131886105;

  public static final int abc_menu_function_shortcut_label = 2131886106;

  public static final int abc_menu_meta_shortcut_label = 2131886107;

  public static final int abc_menu_shift_shortcut_label = 2131886108;

  public static final int abc_menu_space_shortcut_label = 2131886109;

  public static final int abc_menu_sym_shortcut_label = 2131886110;

  public static final int abc_prepend_shortcut_label = 2131886111;

  public static final int abc_search_hint = 2131886112;

  public static final int abc_searchview_description_clear = 2131886113;

  public static final int abc_searchview_description_query = 2131886114;

  public static final int abc_searchview_description_search = 2131886115;

  public static final int abc_searchview_description_submit = 2131886116;

  public static final int abc_searchview_description_voice = 2131886117;

  public static final int abc_shareactionprovider_share_with = 2131886118;

  public static final int abc_shareactionprovider_share_with_application = 2131886119;

  public static final int abc_toolbar_collapse_description = 2131886120;

  /**
   * Values across the file are not consecutive: account_title is 2131886121 and the next field is
   * 2131886123, so 2131886122 has no name here, and stepping by one from a known value can reach a
   * number this table never defines.
   */
  public static final int account_title = 2131886121;

  public static final int androidx_startup = 2131886123;

  public static final int app_id = 2131886124;

  /**
   * These three similar names hold different numbers, 2131886125, 2131886126 and 2131886129, so
   * passing one where another was meant still compiles and yields a different entry.
   */
  public static final int app_name = 2131886125;

  public static final int app_name_mgr = 2131886126;

  public static final int app_sex_no_set = 2131886127;

  public static final int appbar_scrolling_view_behavior = 2131886128;

  public static final int application_name = 2131886129;

  public static final int area_title = 2131886130;

  /**
   * After area_title at 2131886130, back starts at 2131886138, leaving the seven numbers
   * 2131886131 to 2131886137 unused; back_mgr at 2131886139 is followed by 2131886142, so two more
   * are skipped.
   */
  public static final int back = 2131886138;

  public static final int back_mgr = 2131886139;

  public static final int bottom_sheet_behavior = 2131886142;

  public static final int bottomsheet_action_expand_halfway = 2131886143;

  /**
   * The four brvah_ fields hold 2131886144 to 2131886147, while the similarly worded load_state_
   * fields further down hold 2131886506 to 2131886509; the two groups share no values, so one
   * cannot stand in for the other by number.
   */
  public static final int brvah_load_complete = 2131886144;

  public static final int brvah_load_end = 2131886145;

  public static final int brvah_load_failed = 2131886146;

  public static final int brvah_loading = 2131886147;

  /**
   * bt_cancel and bt_continue are adjacent at 2131886148 and 2131886149, and 2131886150 is skipped
   * before capture_login_remind at 2131886151.
   */
  public static final int bt_cancel = 2131886148;

  public static final int bt_continue = 2131886149;

  public static final int capture_login_remind = 2131886151;

  public static final int capture_login_submit = 2131886152;

  /**
   * category_list_filter is 2131886198 while the field before it is 2131886152, so the 45 numbers
   * from 2131886153 to 2131886197 lie in the range but map to no name in this class.
   */
  public static final int category_list_filter = 2131886198;

  public static final int change_pw_confirm_psw = 2131886199;

  public static final int change_pw_current_pw_error_title = 2131886200;

  public static final int change_pw_fail = 2131886201;

  public static final int change_pw_new_psw = 2131886202;

  public static final int change_pw_now_psw = 2131886203;

  public static final int change_pw_title = 2131886204;

  public static final int character_counter_content_description = 2131886205;

  public static final int character_counter_overflowed_content_description = 2131886206;

  public static final int character_counter_pattern = 2131886207;

  /**
   * check_error_code_minus_1 is 2131886208 and service_error_code_minus_1 is 2131886844; the
   * shared suffix does not mean a shared value, so code that holds one must not be compared
   * against the other.
   */
  public static final int check_error_code_minus_1 = 2131886208;

  public static final int chip_text = 2131886209;

  /**
   * The 27 chuck_ fields run contiguously from 2131886210 to 2131886236, one number per name with
   * none skipped.
   */
  public static final int chuck_body_content_truncated = 2131886210;

  public static final int chuck_body_omitted = 2131886211;

  public static final int chuck_body_unexpected_eof = 2131886212;

  public static final int chuck_browse_sql_database = 2131886213;

  public static final int chuck_clear = 2131886214;

  public static final int chuck_duration = 2131886215;

  public static final int chuck_method = 2131886216;

  public static final int chuck_name = 2131886217;

  public static final int chuck_no = 2131886218;

  public static final int chuck_notification_title = 2131886219;

  public static final int chuck_overview = 2131886220;

  public static final int chuck_protocol = 2131886221;

  public static final int chuck_request = 2131886222;

  public static final int chuck_request_size = 2131886223;

  public static final int chuck_request_time = 2131886224;

  public static final int chuck_response = 2131886225;

  public static final int chuck_response_size = 2131886226;

  public static final int chuck_response_time = 2131886227;

  public static final int chuck_search = 2131886228;

  public static final int chuck_share = 2131886229;

  public static final int chuck_share_as_curl = 2131886230;

  public static final int chuck_share_as_text = 2131886231;

  public static final int chuck_ssl = 2131886232;

  public static final int chuck_status = 2131886233;

  public static final int chuck_total_size = 2131886234;

  public static final int chuck_url = 2131886235;

  public static final int chuck_yes = 2131886236;

  public static final int clear_text_end_icon_content_description = 2131886237;

  /**
   * This value, 2131886269, follows clear_text_end_icon_content_description at 2131886237, leaving
   * 31 unused numbers (2131886238 to 2131886268); define_roundedimageview then jumps to
   * 2131886282, skipping 12 more.
   */
  public static final int common_google_play_services_unknown_issue = 2131886269;

  public static final int define_roundedimageview = 2131886282;

  /**
   * The 25 dialog_ fields spread over 2131886284 to 2131886316 but are not contiguous: 2131886288,
   * 2131886294, 2131886296, 2131886304 and 2131886306 to 2131886309, eight numbers in all, fall
   * inside the group without a name.
   */
  public static final int dialog_camera = 2131886284;

  public static final int dialog_cancel = 2131886285;

  public static final int dialog_change_pw_success = 2131886286;

  public static final int dialog_close = 2131886287;

  public static final int dialog_email_confirm_password = 2131886289;

  public static final int dialog_email_empty = 2131886290;

  public static final int dialog_email_format_error = 2131886291;

  public static final int dialog_email_password = 2131886292;

  public static final int dialog_empty_pin = 2131886293;

  public static final int dialog_ok = 2131886295;

  public static final int dialog_phone_number_empty = 2131886297;

  public static final int dialog_phone_number_format_error = 2131886298;

  public static final int dialog_photos = 2131886299;

  public static final int dialog_pw_compare_error = 2131886300;

  public static final int dialog_pw_email_no_exit = 2131886301;

  public static final int dialog_pw_length_error = 2131886302;

  public static final int dialog_pw_phone_no_exit = 2131886303;

  public static final int dialog_reminder = 2131886305;

  public static final int dialog_tiktok_comment_count = 2131886310;

  public static final int dialog_user_name_empty = 2131886311;

  public static final int dialog_verify_email_invalid = 2131886312;

  public static final int dialog_verify_email_success_msg = 2131886313;

  public static final int dialog_verify_empty = 2131886314;

  public static final int dialog_verify_phone_invalid = 2131886315;

  public static final int dialog_verify_phone_success_msg = 2131886316;

  /**
   * The 17 download_ fields hold 2131886317 to 2131886333 with no gaps; the bare download field is
   * the first of them and is a separate entry from download_all at 2131886318.
   */
  public static final int download = 2131886317;

  public static final int download_all = 2131886318;

  public static final int download_cancel_download = 2131886319;

  public static final int download_complete = 2131886320;

  public static final int download_delete = 2131886321;

  public static final int download_detail = 2131886322;

  public static final int download_downloading = 2131886323;

  public static final int download_expire_end = 2131886324;

  public static final int download_expire_start = 2131886325;

  public static final int download_fail = 2131886326;

  public static final int download_networkRemind = 2131886327;

  public static final int download_pause = 2131886328;

  public static final int download_remaining_cache = 2131886329;

  public static final int download_resolution = 2131886330;

  public static final int download_start_error = 2131886331;

  public static final int download_waiting = 2131886332;

  public static final int download_without_wifi = 2131886333;

  /**
   * drawerlayout_my_downloads at 2131886335, home_my_download at 2131886455 and my_downloads at
   * 2131886614 are three distinct values despite the overlapping names.
   */
  public static final int drawerlayout_downloads = 2131886334;

  public static final int drawerlayout_my_downloads = 2131886335;

  public static final int drawerlayout_quality = 2131886336;

  /**
   * The five dynamic_ fields are consecutive, 2131886337 to 2131886341, and none of them equals
   * home_pager_dynamic at 2131886458.
   */
  public static final int dynamic_others_comment = 2131886337;

  public static final int dynamic_others_follow = 2131886338;

  public static final int dynamic_praise_article = 2131886339;

  public static final int dynamic_praise_comment = 2131886340;

  public static final int dynamic_praise_video = 2131886341;

  /**
   * The 18 edit_info_ fields run from 2131886342 to 2131886359. edit_info_camera (2131886346) and
   * edit_info_photos (2131886357) differ from dialog_camera (2131886284) and dialog_photos
   * (2131886299), so each pair names two separate entries.
   */
  public static final int edit_info_avatar_des = 2131886342;

  public static final int edit_info_brief = 2131886343;

  public static final int edit_info_brief_des = 2131886344;

  public static final int edit_info_brief_placeholder = 2131886345;

  public static final int edit_info_camera = 2131886346;

  public static final int edit_info_date_of_birth = 2131886347;

  public static final int edit_info_email_address = 2131886348;

  public static final int edit_info_female = 2131886349;

  public static final int edit_info_gender = 2131886350;

  public static final int edit_info_go_to_setting = 2131886351;

  public static final int edit_info_go_to_setting_tips = 2131886352;

  public static final int edit_info_male = 2131886353;

  public static final int edit_info_nick_name = 2131886354;

  public static final int edit_info_nickname_request = 2131886355;

  public static final int edit_info_phone_number = 2131886356;

  public static final int edit_info_photos = 2131886357;

  public static final int edit_info_submit = 2131886358;

  public static final int edit_info_title = 2131886359;

  /**
   * error_icon_content_description is 2131886361, one past the gap at 2131886360 that follows
   * edit_info_title.
   */
  public static final int error_icon_content_description = 2131886361;

  /**
   * The five event_ fields hold 2131886362 to 2131886366; the next field,
   * exposed_dropdown_menu_content_description, is 2131886418, so 51 numbers are unassigned between
   * them.
   */
  public static final int event_activity_title = 2131886362;

  public static final int event_go_now = 2131886363;

  public static final int event_join_successful = 2131886364;

  public static final int event_list_title = 2131886365;

  public static final int event_to = 2131886366;

  public static final int exposed_dropdown_menu_content_description = 2131886418;

  public static final int fab_transformation_scrim_behavior = 2131886419;

  public static final int fab_transformation_sheet_behavior = 2131886420;

  public static final int facebook_app_id = 2131886421;

  public static final int fans_title = 2131886422;

  /**
   * favourites is 2131886423 and the next field below fb_login_protocol_scheme (2131886424) is
   * features_screen_shoot_save_photo at 2131886426, so 2131886425 has no name.
   */
  public static final int favourites = 2131886423;

  public static final int fb_login_protocol_scheme = 2131886424;

  public static final int features_screen_shoot_save_photo = 2131886426;

  public static final int features_share_to = 2131886427;

  /**
   * find_hot and find_hot_list are adjacent values, 2131886428 and 2131886429, not one value
   * reused.
   */
  public static final int find_hot = 2131886428;

  public static final int find_hot_list = 2131886429;

  public static final int follow_title = 2131886430;

  /**
   * forgot_navigation_title is 2131886431 and the next field is 2131886436, so four numbers,
   * 2131886432 to 2131886435, go unassigned here.
   */
  public static final int forgot_navigation_title = 2131886431;

  public static final int google_login_id = 2131886436;

  /**
   * The four graphic_ fields hold 2131886438 to 2131886441, with 2131886437 skipped before them.
   */
  public static final int graphic_article_details = 2131886438;

  public static final int graphic_content_comments = 2131886439;

  public static final int graphic_muted = 2131886440;

  public static final int graphic_updated = 2131886441;

  /**
   * The three gravity_ fields take 2131886442 to 2131886444; 2131886445 is skipped before
   * hide_bottom_view_on_scroll_behavior.
   */
  public static final int gravity_center = 2131886442;

  public static final int gravity_left = 2131886443;

  public static final int gravity_right = 2131886444;

  public static final int hide_bottom_view_on_scroll_behavior = 2131886446;

  /**
   * The 22 home_ fields hold 2131886447 to 2131886468 without gaps. home_fans (2131886449),
   * home_pager_fans (2131886460) and fans_title (2131886422) are three different values.
   */
  public static final int home_change_password = 2131886447;

  public static final int home_comments = 2131886448;

  public static final int home_fans = 2131886449;

  public static final int home_fav = 2131886450;

  public static final int home_follow = 2131886451;

  public static final int home_followers = 2131886452;

  public static final int home_logout = 2131886453;

  public static final int home_me = 2131886454;

  public static final int home_my_download = 2131886455;

  public static final int home_pager_activity = 2131886456;

  public static final int home_pager_comments = 2131886457;

  public static final int home_pager_dynamic = 2131886458;

  public static final int home_pager_edit = 2131886459;

  public static final int home_pager_fans = 2131886460;

  public static final int home_pager_follow = 2131886461;

  public static final int home_pager_followed = 2131886462;

  public static final int home_pager_navigation = 2131886463;

  public static final int home_pager_praise = 2131886464;

  public static final int home_parental_control = 2131886465;

  public static final int home_purchase_history = 2131886466;

  public static final int home_redemption_code = 2131886467;

  public static final int home_subscription = 2131886468;

  /**
   * icon_content_description is 2131886469 and item_view_role_description is 2131886472, so
   * 2131886470 and 2131886471 are unused.
   */
  public static final int icon_content_description = 2131886469;

  public static final int item_view_role_description = 2131886472;

  /**
   * The nine library_roundedimageview_ fields are consecutive, 2131886473 to 2131886481.
   */
  public static final int library_roundedimageview_author = 2131886473;

  public static final int library_roundedimageview_authorWebsite = 2131886474;

  public static final int library_roundedimageview_isOpenSource = 2131886475;

  public static final int library_roundedimageview_libraryDescription = 2131886476;

  public static final int library_roundedimageview_libraryName = 2131886477;

  public static final int library_roundedimageview_libraryVersion = 2131886478;

  public static final int library_roundedimageview_libraryWebsite = 2131886479;

  public static final int library_roundedimageview_licenseId = 2131886480;

  public static final int library_roundedimageview_repositoryLink = 2131886481;

  /**
   * The 24 live_ fields occupy 2131886482 to 2131886505 with no gaps, mixing the weekday names in
   * among the others by letter order.
   */
  public static final int live_all_channels = 2131886482;

  public static final int live_chat_details_epg = 2131886483;

  public static final int live_chat_details_live_chat = 2131886484;

  public static final int live_chat_details_related = 2131886485;

  public static final int live_chat_details_timezone = 2131886486;

  public static final int live_chat_group_muted = 2131886487;

  public static final int live_chat_say_something = 2131886488;

  public static final int live_chat_self_muted = 2131886489;

  /**
   * The weekday fields are numbered in letter order, not calendar order: live_monday is 2131886491
   * but live_tuesday is 2131886504 and live_sunday 2131886502. A day index added to a base value
   * therefore does not land on the matching day.
   */
  public static final int live_friday = 2131886490;

  public static final int live_monday = 2131886491;

  public static final int live_related_item_all_episode = 2131886492;

  public static final int live_related_item_episode = 2131886493;

  public static final int live_related_item_new_episode = 2131886494;

  public static final int live_related_item_type_article = 2131886495;

  public static final int live_related_item_type_live = 2131886496;

  public static final int live_related_item_type_series = 2131886497;

  public static final int live_related_item_type_short_video = 2131886498;

  public static final int live_related_item_type_vod = 2131886499;

  /**
   * Here the listing departs from letter order: tordaria would sort before vod by name, yet it
   * holds the higher value 2131886500 against 2131886499, so the table is ordered by value rather
   * than by name.
   */
  public static final int live_related_item_type_tordaria = 2131886500;

  public static final int live_saturday = 2131886501;

  public static final int live_sunday = 2131886502;

  public static final int live_thursday = 2131886503;

  public static final int live_tuesday = 2131886504;

  public static final int live_wednesday = 2131886505;

  /**
   * The four load_state_ fields are consecutive, 2131886506 to 2131886509.
   */
  public static final int load_state_end = 2131886506;

  public static final int load_state_fail = 2131886507;

  public static final int load_state_loading = 2131886508;

  public static final int load_state_more = 2131886509;

  /**
   * The 20 material_ fields hold 2131886510 to 2131886529 with none skipped.
   */
  public static final int material_clock_display_divider = 2131886510;

  public static final int material_clock_toggle_content_description = 2131886511;

  public static final int material_hour_selection = 2131886512;

  public static final int material_hour_suffix = 2131886513;

  public static final int material_minute_selection = 2131886514;

  public static final int material_minute_suffix = 2131886515;

  public static final int material_motion_easing_accelerated = 2131886516;

  public static final int material_motion_easing_decelerated = 2131886517;

  public static final int material_motion_easing_emphasized = 2131886518;

  public static final int material_motion_easing_linear = 2131886519;

  public static final int material_motion_easing_standard = 2131886520;

  public static final int material_slider_range_end = 2131886521;

  public static final int material_slider_range_start = 2131886522;

  public static final int material_timepicker_am = 2131886523;

  public static final int material_timepicker_clock_mode_description = 2131886524;

  public static final int material_timepicker_hour = 2131886525;

  public static final int material_timepicker_minute = 2131886526;

  public static final int material_timepicker_pm = 2131886527;

  public static final int material_timepicker_select_time = 2131886528;

  public static final int material_timepicker_text_input_mode_description = 2131886529;

  /**
   * media_route_menu_title at 2131886552 stands alone between two gaps: 22 unused numbers before
   * it (2131886530 to 2131886551) and 26 after it (2131886553 to 2131886578).
   */
  public static final int media_route_menu_title = 2131886552;

  /**
   * The 35 mtrl_ fields run contiguously from 2131886579 to 2131886613.
   */
  public static final int mtrl_badge_numberless_content_description = 2131886579;

  public static final int mtrl_chip_close_icon_content_description = 2131886580;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131886581;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131886582;

  public static final int mtrl_picker_a11y_next_month = 2131886583;

  public static final int mtrl_picker_a11y_prev_month = 2131886584;

  public static final int mtrl_picker_announce_current_selection = 2131886585;

  public static final int mtrl_picker_cancel = 2131886586;

  public static final int mtrl_picker_confirm = 2131886587;

  public static final int mtrl_picker_date_header_selected = 2131886588;

  public static final int mtrl_picker_date_header_title = 2131886589;

  public static final int mtrl_picker_date_header_unselected = 2131886590;

  public static final int mtrl_picker_day_of_week_column_header = 2131886591;

  public static final int mtrl_picker_invalid_format = 2131886592;

  public static final int mtrl_picker_invalid_format_example = 2131886593;

  public static final int mtrl_picker_invalid_format_use = 2131886594;

  public static final int mtrl_picker_invalid_range = 2131886595;

  public static final int mtrl_picker_navigate_to_year_description = 2131886596;

  public static final int mtrl_picker_out_of_range = 2131886597;

  public static final int mtrl_picker_range_header_only_end_selected = 2131886598;

  public static final int mtrl_picker_range_header_only_start_selected = 2131886599;

  public static final int mtrl_picker_range_header_selected = 2131886600;

  public static final int mtrl_picker_range_header_title = 2131886601;

  public static final int mtrl_picker_range_header_unselected = 2131886602;

  public static final int mtrl_picker_save = 2131886603;

  public static final int mtrl_picker_text_input_date_hint = 2131886604;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131886605;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131886606;

  public static final int mtrl_picker_text_input_day_abbr = 2131886607;

  public static final int mtrl_picker_text_input_month_abbr = 2131886608;

  public static final int mtrl_picker_text_input_year_abbr = 2131886609;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886610;

  public static final int mtrl_picker_toggle_to_day_selection = 2131886611;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131886612;

  public static final int mtrl_picker_toggle_to_year_selection = 2131886613;

  public static final int my_downloads = 2131886614;

  public static final int news_message = 2131886615;

  public static final int news_message_activity = 2131886616;

  public static final int news_message_interactive = 2131886617;

  /**
   * no_data is 2131886618, directly between my_downloads and notification_category.
   */
  public static final int no_data = 2131886618;

  /**
   * The four notification_ fields hold 2131886619 to 2131886622; notification_title is not
   * offline_notification_title, which is 2131886624.
   */
  public static final int notification_category = 2131886619;

  public static final int notification_news_push = 2131886620;

  public static final int notification_system_messages = 2131886621;

  public static final int notification_title = 2131886622;

  /**
   * The seven offline_ fields are consecutive, 2131886623 to 2131886629.
   */
  public static final int offline_notification_text = 2131886623;

  public static final int offline_notification_title = 2131886624;

  public static final int offline_opt_in_confirm = 2131886625;

  public static final int offline_opt_in_confirmation = 2131886626;

  public static final int offline_opt_in_decline = 2131886627;

  public static final int offline_opt_in_message = 2131886628;

  public static final int offline_opt_in_title = 2131886629;

  /**
   * The 27 parent_lock_ fields hold 2131886630 to 2131886656 with no gaps. home_parental_control
   * (2131886465) and setting_parental_control (2131886879) are separate values outside this run.
   */
  public static final int parent_lock_bind_email = 2131886630;

  public static final int parent_lock_bind_mobile = 2131886631;

  public static final int parent_lock_bind_mobile_number_remind = 2131886632;

  public static final int parent_lock_confirm_pin = 2131886633;

  public static final int parent_lock_dialog_chang_pin_success = 2131886634;

  public static final int parent_lock_dialog_pin_error = 2131886635;

  public static final int parent_lock_email = 2131886636;

  public static final int parent_lock_forgot_email = 2131886637;

  public static final int parent_lock_forgot_mobile = 2131886638;

  public static final int parent_lock_forgot_pin_code = 2131886639;

  public static final int parent_lock_forgot_pin_code_title = 2131886640;

  public static final int parent_lock_forgot_pin_email_success = 2131886641;

  public static final int parent_lock_forgot_pin_sms_success = 2131886642;

  public static final int parent_lock_get_code = 2131886643;

  public static final int parent_lock_get_pin_via_email = 2131886644;

  public static final int parent_lock_get_pin_via_sms = 2131886645;

  public static final int parent_lock_new_navigation_title = 2131886646;

  public static final int parent_lock_new_pin = 2131886647;

  public static final int parent_lock_now_pin = 2131886648;

  public static final int parent_lock_phone_number = 2131886649;

  public static final int parent_lock_pin_not_match = 2131886650;

  public static final int parent_lock_pin_null = 2131886651;

  public static final int parent_lock_submit = 2131886652;

  public static final int parent_lock_title = 2131886653;

  public static final int parent_lock_verification_code = 2131886654;

  public static final int parent_lock_verify_by_email = 2131886655;

  public static final int parent_lock_verify_by_sms = 2131886656;

  /**
   * password_toggle_content_description is 2131886657, and the four path_ fields follow at
   * 2131886658 to 2131886661.
   */
  public static final int password_toggle_content_description = 2131886657;

  public static final int path_password_eye = 2131886658;

  public static final int path_password_eye_mask_strike_through = 2131886659;

  public static final int path_password_eye_mask_visible = 2131886660;

  public static final int path_password_strike_through = 2131886661;

  /**
   * praise_title jumps to 2131886700 from 2131886661, leaving 38 numbers unassigned, and
   * 2131886701 is skipped again before the purchase_ fields.
   */
  public static final int praise_title = 2131886700;

  /**
   * The six purchase_ fields hold 2131886702 to 2131886707; home_purchase_history at 2131886466 is
   * a separate value.
   */
  public static final int purchase_history_effective_from = 2131886702;

  public static final int purchase_history_expire_on = 2131886703;

  public static final int purchase_history_order_number = 2131886704;

  public static final int purchase_history_purchase_time = 2131886705;

  public static final int purchase_package_in_use = 2131886706;

  public static final int purchase_title = 2131886707;

  /**
   * The five qr_code_ fields are consecutive, 2131886708 to 2131886712.
   */
  public static final int qr_code_auth_failed = 2131886708;

  public static final int qr_code_invalid = 2131886709;

  public static final int qr_code_retry = 2131886710;

  public static final int qr_code_tenant_id_mismatch = 2131886711;

  public static final int qr_code_tenant_sure = 2131886712;

  /**
   * The three redemption_code_ fields hold 2131886713 to 2131886715, then 2131886716 is skipped
   * before rental_content.
   */
  public static final int redemption_code_remind = 2131886713;

  public static final int redemption_code_success_msg = 2131886714;

  public static final int redemption_code_title = 2131886715;

  public static final int rental_content = 2131886717;

  /**
   * The four reset_ fields take 2131886718 to 2131886721.
   */
  public static final int reset_confirm_psw = 2131886718;

  public static final int reset_navigation_title = 2131886719;

  public static final int reset_new_psw = 2131886720;

  public static final int reset_submit = 2131886721;

  /**
   * These seven fields take consecutive values from 2131886722 to 2131886728.
   */
  public static final int s1 = 2131886722;

  public static final int s2 = 2131886723;

  public static final int s3 = 2131886724;

  public static final int s4 = 2131886725;

  public static final int s5 = 2131886726;

  public static final int s6 = 2131886727;

  public static final int s7 = 2131886728;

  /**
   * The 30 search_ fields hold 2131886729 to 2131886758 with no gaps.
   */
  public static final int search_another_hint_text = 2131886729;

  public static final int search_category_live = 2131886730;

  public static final int search_category_live_all_caps = 2131886731;

  public static final int search_category_news = 2131886732;

  public static final int search_category_user = 2131886733;

  public static final int search_category_videos = 2131886734;

  public static final int search_category_vod = 2131886735;

  public static final int search_category_vod_all_caps = 2131886736;

  public static final int search_hint_text = 2131886737;

  public static final int search_hints = 2131886738;

  public static final int search_hot_person_num = 2131886739;

  public static final int search_live = 2131886740;

  public static final int search_menu_title = 2131886741;

  public static final int search_popular_tags = 2131886742;

  public static final int search_record = 2131886743;

  public static final int search_refresh = 2131886744;

  public static final int search_sort = 2131886745;

  public static final int search_sure_to_delete = 2131886746;

  /**
   * Each singular search_time_ name sits one below its plural, as in search_time_day 2131886747
   * and search_time_days 2131886748, while search_time_recent (2131886755) interrupts the pattern
   * between month and year.
   */
  public static final int search_time_day = 2131886747;

  public static final int search_time_days = 2131886748;

  public static final int search_time_hour = 2131886749;

  public static final int search_time_hours = 2131886750;

  public static final int search_time_min = 2131886751;

  public static final int search_time_mins = 2131886752;

  public static final int search_time_month = 2131886753;

  public static final int search_time_months = 2131886754;

  public static final int search_time_recent = 2131886755;

  public static final int search_time_year = 2131886756;

  public static final int search_time_years = 2131886757;

  public static final int search_vod = 2131886758;

  /**
   * The 86 service_error_code_ fields occupy the contiguous values 2131886759 to 2131886844, but
   * the numeric suffix in a name is not an offset from any base value; the next comments trace
   * where the two diverge.
   */
  public static final int service_error_code_0 = 2131886759;

  public static final int service_error_code_1 = 2131886760;

  public static final int service_error_code_1000 = 2131886761;

  public static final int service_error_code_1001 = 2131886762;

  public static final int service_error_code_1002 = 2131886763;

  public static final int service_error_code_1003 = 2131886764;

  public static final int service_error_code_1004 = 2131886765;

  public static final int service_error_code_1005 = 2131886766;

  public static final int service_error_code_1006 = 2131886767;

  public static final int service_error_code_1007 = 2131886768;

  public static final int service_error_code_1008 = 2131886769;

  public static final int service_error_code_1009 = 2131886770;

  public static final int service_error_code_1010 = 2131886771;

  public static final int service_error_code_1011 = 2131886772;

  public static final int service_error_code_1012 = 2131886773;

  public static final int service_error_code_1013 = 2131886774;

  public static final int service_error_code_1014 = 2131886775;

  public static final int service_error_code_1015 = 2131886776;

  public static final int service_error_code_1016 = 2131886777;

  public static final int service_error_code_1017 = 2131886778;

  public static final int service_error_code_1018 = 2131886779;

  public static final int service_error_code_1019 = 2131886780;

  public static final int service_error_code_1020 = 2131886781;

  public static final int service_error_code_1021 = 2131886782;

  public static final int service_error_code_1022 = 2131886783;

  public static final int service_error_code_1023 = 2131886784;

  public static final int service_error_code_1024 = 2131886785;

  public static final int service_error_code_1025 = 2131886786;

  public static final int service_error_code_1026 = 2131886787;

  public static final int service_error_code_1027 = 2131886788;

  public static final int service_error_code_1028 = 2131886789;

  public static final int service_error_code_1029 = 2131886790;

  public static final int service_error_code_1030 = 2131886791;

  public static final int service_error_code_1031 = 2131886792;

  public static final int service_error_code_1032 = 2131886793;

  public static final int service_error_code_1033 = 2131886794;

  public static final int service_error_code_1034 = 2131886795;

  public static final int service_error_code_1035 = 2131886796;

  public static final int service_error_code_1036 = 2131886797;

  public static final int service_error_code_1037 = 2131886798;

  public static final int service_error_code_1038 = 2131886799;

  public static final int service_error_code_1039 = 2131886800;

  public static final int service_error_code_1040 = 2131886801;

  public static final int service_error_code_1041 = 2131886802;

  public static final int service_error_code_1042 = 2131886803;

  public static final int service_error_code_1043 = 2131886804;

  public static final int service_error_code_1044 = 2131886805;

  public static final int service_error_code_1045 = 2131886806;

  public static final int service_error_code_1046 = 2131886807;

  public static final int service_error_code_1047 = 2131886808;

  public static final int service_error_code_1048 = 2131886809;

  public static final int service_error_code_1049 = 2131886810;

  public static final int service_error_code_1050 = 2131886811;

  public static final int service_error_code_1051 = 2131886812;

  public static final int service_error_code_1052 = 2131886813;

  public static final int service_error_code_1053 = 2131886814;

  public static final int service_error_code_1054 = 2131886815;

  public static final int service_error_code_1055 = 2131886816;

  public static final int service_error_code_1056 = 2131886817;

  /**
   * After service_error_code_1056 at 2131886817, the names skip to 1066 and 1069 while the values
   * stay consecutive at 2131886818 and 2131886819. Adding 66 to service_error_code_1000
   * (2131886761) gives 2131886827, which is service_error_code_2007, not 1066.
   */
  public static final int service_error_code_1066 = 2131886818;

  public static final int service_error_code_1069 = 2131886819;

  /**
   * The numbered codes continue as 2000 to 2011, then 2014, 3000, 4000 to 4004 and 4008 to 4012,
   * still at consecutive values 2131886820 to 2131886843 despite the jumps in the suffixes.
   */
  public static final int service_error_code_2000 = 2131886820;

  public static final int service_error_code_2001 = 2131886821;

  public static final int service_error_code_2002 = 2131886822;

  public static final int service_error_code_2003 = 2131886823;

  public static final int service_error_code_2004 = 2131886824;

  public static final int service_error_code_2005 = 2131886825;

  public static final int service_error_code_2006 = 2131886826;

  public static final int service_error_code_2007 = 2131886827;

  public static final int service_error_code_2008 = 2131886828;

  public static final int service_error_code_2009 = 2131886829;

  public static final int service_error_code_2010 = 2131886830;

  public static final int service_error_code_2011 = 2131886831;

  public static final int service_error_code_2014 = 2131886832;

  public static final int service_error_code_3000 = 2131886833;

  public static final int service_error_code_4000 = 2131886834;

  public static final int service_error_code_4001 = 2131886835;

  public static final int service_error_code_4002 = 2131886836;

  public static final int service_error_code_4003 = 2131886837;

  public static final int service_error_code_4004 = 2131886838;

  public static final int service_error_code_4008 = 2131886839;

  public static final int service_error_code_4009 = 2131886840;

  public static final int service_error_code_4010 = 2131886841;

  public static final int service_error_code_4011 = 2131886842;

  public static final int service_error_code_4012 = 2131886843;

  /**
   * The minus_1 code comes last at 2131886844, after 4012, rather than before service_error_code_0
   * at 2131886759.
   */
  public static final int service_error_code_minus_1 = 2131886844;

  /**
   * The 39 setting_ fields hold 2131886845 to 2131886883 without gaps; settings, at 2131886884, is
   * a separate entry just after them.
   */
  public static final int setting_about = 2131886845;

  public static final int setting_about_contact_customer_support = 2131886846;

  public static final int setting_about_contact_customer_support_content = 2131886847;

  public static final int setting_about_contact_us = 2131886848;

  public static final int setting_about_contact_us_advertising = 2131886849;

  public static final int setting_about_contact_us_content_by = 2131886850;

  public static final int setting_about_contact_us_email = 2131886851;

  public static final int setting_about_contact_us_line = 2131886852;

  public static final int setting_about_contact_us_membership = 2131886853;

  public static final int setting_about_contact_us_phone = 2131886854;

  public static final int setting_about_contact_us_web = 2131886855;

  public static final int setting_about_copied_to_clipboard = 2131886856;

  public static final int setting_about_privacy = 2131886857;

  public static final int setting_about_terms_service = 2131886858;

  public static final int setting_about_version = 2131886859;

  public static final int setting_add_server = 2131886860;

  public static final int setting_add_server_address = 2131886861;

  public static final int setting_add_server_name = 2131886862;

  public static final int setting_add_server_remind = 2131886863;

  public static final int setting_add_server_tenant = 2131886864;

  public static final int setting_allow_notice = 2131886865;

  public static final int setting_allow_notice_hints = 2131886866;

  public static final int setting_allow_traffic = 2131886867;

  public static final int setting_allow_traffic_hints = 2131886868;

  public static final int setting_background_color = 2131886869;

  public static final int setting_ch_hk = 2131886870;

  public static final int setting_ch_simple = 2131886871;

  public static final int setting_change_pw = 2131886872;

  public static final int setting_dark = 2131886873;

  public static final int setting_el_rgr = 2131886874;

  public static final int setting_en = 2131886875;

  public static final int setting_language = 2131886876;

  public static final int setting_light = 2131886877;

  public static final int setting_news = 2131886878;

  public static final int setting_parental_control = 2131886879;

  public static final int setting_server = 2131886880;

  public static final int setting_server_delete_tips = 2131886881;

  public static final int setting_server_dialog_msg = 2131886882;

  public static final int setting_th_simple = 2131886883;

  public static final int settings = 2131886884;

  /**
   * The six short_video_ fields take 2131886885 to 2131886890; short_video_follow (2131886886),
   * home_follow (2131886451) and follow_title (2131886430) are three distinct values.
   */
  public static final int short_video_all_comments = 2131886885;

  public static final int short_video_follow = 2131886886;

  public static final int short_video_followed = 2131886887;

  public static final int short_video_more = 2131886888;

  public static final int short_video_say_something = 2131886889;

  public static final int short_video_send = 2131886890;

  /**
   * The 15 sign_in_ fields hold 2131886891 to 2131886905, and sign_out_message follows directly at
   * 2131886906.
   */
  public static final int sign_in_btn = 2131886891;

  public static final int sign_in_facebook = 2131886892;

  public static final int sign_in_forgot_pw = 2131886893;

  public static final int sign_in_get_code_fail = 2131886894;

  public static final int sign_in_google = 2131886895;

  public static final int sign_in_hint_email = 2131886896;

  public static final int sign_in_hint_number_or_email = 2131886897;

  public static final int sign_in_hint_pw = 2131886898;

  public static final int sign_in_no_account_des = 2131886899;

  public static final int sign_in_other = 2131886900;

  public static final int sign_in_privacy_agreement = 2131886901;

  public static final int sign_in_privacy_agreement_remind = 2131886902;

  public static final int sign_in_remind = 2131886903;

  public static final int sign_in_term_of_service = 2131886904;

  public static final int sign_in_title = 2131886905;

  public static final int sign_out_message = 2131886906;

  /**
   * The 14 sign_up_ fields hold 2131886907 to 2131886920; 2131886921 and 2131886922 are skipped
   * before splash_jump at 2131886923.
   */
  public static final int sign_up_area_code = 2131886907;

  public static final int sign_up_btn = 2131886908;

  public static final int sign_up_email = 2131886909;

  public static final int sign_up_hint_confirm_pw = 2131886910;

  public static final int sign_up_hint_email = 2131886911;

  public static final int sign_up_hint_phone = 2131886912;

  public static final int sign_up_phone = 2131886913;

  public static final int sign_up_post_verification = 2131886914;

  public static final int sign_up_post_verification_has_sent = 2131886915;

  public static final int sign_up_privacy_agreement_agree = 2131886916;

  public static final int sign_up_pw_remind = 2131886917;

  public static final int sign_up_submit = 2131886918;

  public static final int sign_up_title = 2131886919;

  public static final int sign_up_verification_hint = 2131886920;

  public static final int splash_jump = 2131886923;

  public static final int status_bar_notification_info_overflow = 2131886924;

  /**
   * The 11 subscription_ fields are consecutive, 2131886925 to 2131886935;
   * subscription_terms_service and setting_about_terms_service (2131886858) are different values.
   */
  public static final int subscription_additional_bundles = 2131886925;

  public static final int subscription_basic_packages = 2131886926;

  public static final int subscription_bottom_tips = 2131886927;

  public static final int subscription_bottom_tips_phone = 2131886928;

  public static final int subscription_bottom_tips_privacy_keyword = 2131886929;

  public static final int subscription_bottom_tips_terms_service_keyword = 2131886930;

  public static final int subscription_buy = 2131886931;

  public static final int subscription_my_subscription = 2131886932;

  public static final int subscription_privacy = 2131886933;

  public static final int subscription_purchased = 2131886934;

  public static final int subscription_terms_service = 2131886935;

  public static final int sure = 2131886936;

  /**
   * Identifiers are case-sensitive, so the capital letters in vod_detail_v2_area_Limit and
   * vod_detail_v2_play_Error must be matched exactly; the five vod_detail_v2_ fields hold
   * 2131886937 to 2131886941.
   */
  public static final int vod_detail_v2_area_Limit = 2131886937;

  public static final int vod_detail_v2_login = 2131886938;

  public static final int vod_detail_v2_play = 2131886939;

  public static final int vod_detail_v2_play_Error = 2131886940;

  public static final int vod_detail_v2_purchase = 2131886941;

  /**
   * The 19 vod_details names run from 2131886942 to 2131886960; vod_rating_message at 2131886961
   * is separate from vod_details_rate (2131886952) and vod_details_rating_content (2131886953).
   */
  public static final int vod_details = 2131886942;

  public static final int vod_details_all = 2131886943;

  public static final int vod_details_brief = 2131886944;

  public static final int vod_details_clips = 2131886945;

  public static final int vod_details_comments = 2131886946;

  public static final int vod_details_director = 2131886947;

  public static final int vod_details_episodes = 2131886948;

  public static final int vod_details_leave_comment = 2131886949;

  public static final int vod_details_min = 2131886950;

  public static final int vod_details_photos = 2131886951;

  public static final int vod_details_rate = 2131886952;

  public static final int vod_details_rating_content = 2131886953;

  public static final int vod_details_related_video = 2131886954;

  public static final int vod_details_season = 2131886955;

  public static final int vod_details_share = 2131886956;

  public static final int vod_details_stars = 2131886957;

  public static final int vod_details_trailer = 2131886958;

  public static final int vod_details_writers = 2131886959;

  public static final int vod_details_year = 2131886960;

  public static final int vod_rating_message = 2131886961;

  /**
   * vod_share at 2131886962 is not vod_details_share at 2131886956.
   */
  public static final int vod_share = 2131886962;

  /**
   * The six watch_history fields hold 2131886963 to 2131886968, the highest values in the class.
   */
  public static final int watch_history = 2131886963;

  public static final int watch_history_all = 2131886964;

  public static final int watch_history_delete = 2131886965;

  public static final int watch_history_live = 2131886966;

  public static final int watch_history_vod = 2131886967;

  public static final int watch_history_watched = 2131886968;

  /**
   * Declaring this constructor private stops Java from supplying a public default one, so nothing
   * outside the class can create an instance; with no instance fields, an instance would carry no
   * data anyway.
   */
  private R$string() {}
}
