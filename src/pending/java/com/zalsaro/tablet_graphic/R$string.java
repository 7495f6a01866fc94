/*
 * Maps each named string entry to a fixed int identifier that the rest of the program passes
 * wherever a string resource ID is expected. All but six fields are compile-time constants, so
 * their values are copied into calling code when it is compiled. Six fields are left blank in
 * their declarations and set in the static block near the end, so callers read those from this
 * class at run time. Nothing here holds mutable state. The class cannot be instantiated and is
 * used only through its static fields.
 */
package com.zalsaro.tablet_graphic;

import androidx.annotation.StringRes;

/**
 * Declared final, and its only constructor is private, so it cannot be subclassed or instantiated.
 * Callers refer to its fields statically, for example R$string.app_name.
 */
public final class R$string {

  @StringRes public static final int abc_action_bar_home_description = 2131886094;

  @StringRes public static final int abc_action_bar_up_description = 2131886095;

  @StringRes public static final int abc_action_menu_overflow_description = 2131886096;

  @StringRes public static final int abc_action_mode_done = 2131886097;

  @StringRes public static final int abc_activity_chooser_view_see_all = 2131886098;

  @StringRes public static final int abc_activitychooserview_choose_application = 2131886099;

  /**
   * The _off and _on entries are separate fields with adjacent values, 2131886100 and 2131886101.
   * Code that needs either one should name the field rather than add 1 to the other, because this
   * file does not guarantee that related entries stay adjacent.
   */
  @StringRes public static final int abc_capital_off = 2131886100;

  @StringRes public static final int abc_capital_on = 2131886101;

  @StringRes public static final int abc_menu_alt_shortcut_label = 2131886102;

  @StringRes public static final int abc_menu_ctrl_shortcut_label = 2131886103;

  @StringRes public static final int abc_menu_delete_shortcut_label = 2131886104;

  @StringRes public static final int abc_menu_enter_shortcut_label = 2131886105;

  @StringRes public static final int abc_menu_function_shortcut_label = 2131886106;

  @StringRes public static final int abc_menu_meta_shortcut_label = 2131886107;

  @StringRes public static final int abc_menu_shift_shortcut_label = 2131886108;

  @StringRes public static final int abc_menu_space_shortcut_label = 2131886109;

  @StringRes public static final int abc_menu_sym_shortcut_label = 2131886110;

  @StringRes public static final int abc_prepend_shortcut_label = 2131886111;

  @StringRes public static final int abc_search_hint = 2131886112;

  @StringRes public static final int abc_searchview_description_clear = 2131886113;

  @StringRes public static final int abc_searchview_description_query = 2131886114;

  @StringRes public static final int abc_searchview_description_search = 2131886115;

  @StringRes public static final int abc_searchview_description_submit = 2131886116;

  @StringRes public static final int abc_searchview_description_voice = 2131886117;

  @StringRes public static final int abc_shareactionprovider_share_with = 2131886118;

  @StringRes public static final int abc_shareactionprovider_share_with_application = 2131886119;

  @StringRes public static final int abc_toolbar_collapse_description = 2131886120;

  /**
   * The values are not contiguous, so one ID cannot be derived from another by arithmetic. For
   * example, account_title + 1 gives 2131886122, which no field here holds, while the next field,
   * androidx_startup, is 2131886123.
   */
  @StringRes public static final int account_title = 2131886121;

  @StringRes public static final int androidx_startup = 2131886123;

  @StringRes public static final int app_id = 2131886124;

  @StringRes public static final int app_name = 2131886125;

  @StringRes public static final int app_name_mgr = 2131886126;

  /**
   * app_sex_no_set sits between app_name_mgr at 2131886126 and appbar_scrolling_view_behavior at
   * 2131886128. The field names are plain Java identifiers and are used exactly as written.
   */
  @StringRes public static final int app_sex_no_set = 2131886127;

  @StringRes public static final int appbar_scrolling_view_behavior = 2131886128;

  @StringRes public static final int application_name = 2131886129;

  @StringRes public static final int area_title = 2131886130;

  /**
   * A wider gap opens here: area_title is 2131886130 and back is 2131886138, so no field here
   * holds the seven values in between.
   */
  @StringRes public static final int back = 2131886138;

  @StringRes public static final int back_mgr = 2131886139;

  @StringRes public static final int banner_adapter_null_error = 2131886140;

  @StringRes public static final int banner_adapter_use_error = 2131886141;

  @StringRes public static final int bottom_sheet_behavior = 2131886142;

  @StringRes public static final int bottomsheet_action_expand_halfway = 2131886143;

  /**
   * The four brvah_ entries are consecutive, 2131886144 through 2131886147, but the order they
   * appear in does not match any order of use that this class enforces. Code that shows one of
   * them should pick the field by name.
   */
  @StringRes public static final int brvah_load_complete = 2131886144;

  @StringRes public static final int brvah_load_end = 2131886145;

  @StringRes public static final int brvah_load_failed = 2131886146;

  @StringRes public static final int brvah_loading = 2131886147;

  @StringRes public static final int bt_cancel = 2131886148;

  @StringRes public static final int bt_continue = 2131886149;

  /**
   * After capture_login_submit at 2131886152, the next field, category_list_filter, jumps to
   * 2131886198. A lookup that scans a range of IDs would pass through 45 values with no matching
   * field here.
   */
  @StringRes public static final int capture_login_remind = 2131886151;

  @StringRes public static final int capture_login_submit = 2131886152;

  @StringRes public static final int category_list_filter = 2131886198;

  @StringRes public static final int change_pw_confirm_psw = 2131886199;

  @StringRes public static final int change_pw_current_pw_error_title = 2131886200;

  @StringRes public static final int change_pw_fail = 2131886201;

  @StringRes public static final int change_pw_new_psw = 2131886202;

  @StringRes public static final int change_pw_now_psw = 2131886203;

  @StringRes public static final int change_pw_title = 2131886204;

  @StringRes public static final int character_counter_content_description = 2131886205;

  @StringRes public static final int character_counter_overflowed_content_description = 2131886206;

  @StringRes public static final int character_counter_pattern = 2131886207;

  /**
   * check_error_code_minus_1 (2131886208) and service_error_code_minus_1 (2131886844) are distinct
   * fields with distinct values. Code that reports an error must choose the field that matches its
   * own error source, since the two are not interchangeable by value.
   */
  @StringRes public static final int check_error_code_minus_1 = 2131886208;

  @StringRes public static final int chip_text = 2131886209;

  /**
   * The chuck_ group runs consecutively from 2131886210 to 2131886236, with one field per value.
   * The entries still appear in declaration order rather than any logical order, so code must use
   * names, not offsets.
   */
  @StringRes public static final int chuck_body_content_truncated = 2131886210;

  @StringRes public static final int chuck_body_omitted = 2131886211;

  @StringRes public static final int chuck_body_unexpected_eof = 2131886212;

  @StringRes public static final int chuck_browse_sql_database = 2131886213;

  @StringRes public static final int chuck_clear = 2131886214;

  @StringRes public static final int chuck_duration = 2131886215;

  @StringRes public static final int chuck_method = 2131886216;

  @StringRes public static final int chuck_name = 2131886217;

  @StringRes public static final int chuck_no = 2131886218;

  @StringRes public static final int chuck_notification_title = 2131886219;

  @StringRes public static final int chuck_overview = 2131886220;

  @StringRes public static final int chuck_protocol = 2131886221;

  @StringRes public static final int chuck_request = 2131886222;

  @StringRes public static final int chuck_request_size = 2131886223;

  @StringRes public static final int chuck_request_time = 2131886224;

  @StringRes public static final int chuck_response = 2131886225;

  @StringRes public static final int chuck_response_size = 2131886226;

  @StringRes public static final int chuck_response_time = 2131886227;

  @StringRes public static final int chuck_search = 2131886228;

  @StringRes public static final int chuck_share = 2131886229;

  @StringRes public static final int chuck_share_as_curl = 2131886230;

  @StringRes public static final int chuck_share_as_text = 2131886231;

  @StringRes public static final int chuck_ssl = 2131886232;

  @StringRes public static final int chuck_status = 2131886233;

  @StringRes public static final int chuck_total_size = 2131886234;

  @StringRes public static final int chuck_url = 2131886235;

  @StringRes public static final int chuck_yes = 2131886236;

  @StringRes public static final int clear_text_end_icon_content_description = 2131886237;

  @StringRes public static final int common_google_play_services_enable_button = 2131886261;

  @StringRes public static final int common_google_play_services_enable_text = 2131886262;

  @StringRes public static final int common_google_play_services_enable_title = 2131886263;

  @StringRes public static final int common_google_play_services_install_button = 2131886264;

  @StringRes public static final int common_google_play_services_install_text = 2131886265;

  @StringRes public static final int common_google_play_services_install_title = 2131886266;

  /**
   * The annotation sits on its own line only because the declaration is long. It applies to the
   * field exactly as the single-line form does elsewhere.
   */
  @StringRes
  public static final int common_google_play_services_notification_channel_name = 2131886267;

  @StringRes
  public static final int common_google_play_services_notification_ticker = 2131886268;

  @StringRes public static final int common_google_play_services_unknown_issue = 2131886269;

  @StringRes public static final int common_google_play_services_unsupported_text = 2131886270;

  @StringRes public static final int common_google_play_services_update_button = 2131886271;

  @StringRes public static final int common_google_play_services_update_text = 2131886272;

  @StringRes public static final int common_google_play_services_update_title = 2131886273;

  @StringRes public static final int common_google_play_services_updating_text = 2131886274;

  @StringRes
  public static final int common_google_play_services_wear_update_text = 2131886275;

  @StringRes public static final int common_open_on_phone = 2131886276;

  @StringRes public static final int common_signin_button_text = 2131886277;

  @StringRes public static final int common_signin_button_text_long = 2131886278;

  /**
   * default_notification_channel_id is 2131886279, while define_roundedimageview is 2131886282. No
   * field here holds the two values between them, so neither can be reached from the other by an
   * offset.
   */
  @StringRes public static final int default_notification_channel_id = 2131886279;

  @StringRes public static final int define_roundedimageview = 2131886282;

  @StringRes public static final int dialog_camera = 2131886284;

  @StringRes public static final int dialog_cancel = 2131886285;

  @StringRes public static final int dialog_change_pw_success = 2131886286;

  @StringRes public static final int dialog_close = 2131886287;

  /**
   * The dialog_ entries skip several values; for example dialog_close is 2131886287 and
   * dialog_email_confirm_password is 2131886289. Code selecting a dialog message must name the
   * field directly.
   */
  @StringRes public static final int dialog_email_confirm_password = 2131886289;

  @StringRes public static final int dialog_email_empty = 2131886290;

  @StringRes public static final int dialog_email_format_error = 2131886291;

  @StringRes public static final int dialog_email_password = 2131886292;

  @StringRes public static final int dialog_empty_pin = 2131886293;

  @StringRes public static final int dialog_ok = 2131886295;

  @StringRes public static final int dialog_phone_number_empty = 2131886297;

  @StringRes public static final int dialog_phone_number_format_error = 2131886298;

  @StringRes public static final int dialog_photos = 2131886299;

  @StringRes public static final int dialog_pw_compare_error = 2131886300;

  @StringRes public static final int dialog_pw_email_no_exit = 2131886301;

  @StringRes public static final int dialog_pw_length_error = 2131886302;

  @StringRes public static final int dialog_pw_phone_no_exit = 2131886303;

  @StringRes public static final int dialog_reminder = 2131886305;

  /**
   * dialog_tiktok_comment_count is a separate entry from the home_ and vod_ comment entries, each
   * with its own value. Swapping one for another would compile, because all are plain ints, and
   * would only show up as different text at run time.
   */
  @StringRes public static final int dialog_tiktok_comment_count = 2131886310;

  @StringRes public static final int dialog_user_name_empty = 2131886311;

  @StringRes public static final int dialog_verify_email_invalid = 2131886312;

  @StringRes public static final int dialog_verify_email_success_msg = 2131886313;

  @StringRes public static final int dialog_verify_empty = 2131886314;

  @StringRes public static final int dialog_verify_phone_invalid = 2131886315;

  @StringRes public static final int dialog_verify_phone_success_msg = 2131886316;

  /**
   * download and download_all are adjacent at 2131886317 and 2131886318. download_cancel_download
   * follows at 2131886319, so related names are not grouped into any fixed stride.
   */
  @StringRes public static final int download = 2131886317;

  @StringRes public static final int download_all = 2131886318;

  @StringRes public static final int download_cancel_download = 2131886319;

  @StringRes public static final int download_complete = 2131886320;

  @StringRes public static final int download_delete = 2131886321;

  @StringRes public static final int download_detail = 2131886322;

  @StringRes public static final int download_downloading = 2131886323;

  @StringRes public static final int download_expire_end = 2131886324;

  @StringRes public static final int download_expire_start = 2131886325;

  @StringRes public static final int download_fail = 2131886326;

  /**
   * Field names are case-sensitive Java identifiers, so download_networkRemind must be written
   * with that exact mixed case at every use.
   */
  @StringRes public static final int download_networkRemind = 2131886327;

  @StringRes public static final int download_pause = 2131886328;

  @StringRes public static final int download_remaining_cache = 2131886329;

  @StringRes public static final int download_resolution = 2131886330;

  @StringRes public static final int download_start_error = 2131886331;

  @StringRes public static final int download_waiting = 2131886332;

  @StringRes public static final int download_without_wifi = 2131886333;

  @StringRes public static final int drawerlayout_downloads = 2131886334;

  @StringRes public static final int drawerlayout_my_downloads = 2131886335;

  @StringRes public static final int drawerlayout_quality = 2131886336;

  /**
   * The dynamic_ entries are five consecutive values, 2131886337 through 2131886341. Callers
   * should still reference them by name so that adding an entry elsewhere cannot shift which text
   * they get.
   */
  @StringRes public static final int dynamic_others_comment = 2131886337;

  @StringRes public static final int dynamic_others_follow = 2131886338;

  @StringRes public static final int dynamic_praise_article = 2131886339;

  @StringRes public static final int dynamic_praise_comment = 2131886340;

  @StringRes public static final int dynamic_praise_video = 2131886341;

  @StringRes public static final int edit_info_avatar_des = 2131886342;

  @StringRes public static final int edit_info_brief = 2131886343;

  @StringRes public static final int edit_info_brief_des = 2131886344;

  @StringRes public static final int edit_info_brief_placeholder = 2131886345;

  @StringRes public static final int edit_info_camera = 2131886346;

  @StringRes public static final int edit_info_date_of_birth = 2131886347;

  @StringRes public static final int edit_info_email_address = 2131886348;

  /**
   * edit_info_female at 2131886349 and edit_info_male at 2131886353 are not adjacent;
   * edit_info_gender and two go_to_setting entries sit between them. Code that toggles between the
   * two must name both fields.
   */
  @StringRes public static final int edit_info_female = 2131886349;

  @StringRes public static final int edit_info_gender = 2131886350;

  @StringRes public static final int edit_info_go_to_setting = 2131886351;

  @StringRes public static final int edit_info_go_to_setting_tips = 2131886352;

  @StringRes public static final int edit_info_male = 2131886353;

  @StringRes public static final int edit_info_nick_name = 2131886354;

  @StringRes public static final int edit_info_nickname_request = 2131886355;

  @StringRes public static final int edit_info_phone_number = 2131886356;

  @StringRes public static final int edit_info_photos = 2131886357;

  @StringRes public static final int edit_info_submit = 2131886358;

  @StringRes public static final int edit_info_title = 2131886359;

  @StringRes public static final int error_icon_content_description = 2131886361;

  @StringRes public static final int event_activity_title = 2131886362;

  @StringRes public static final int event_go_now = 2131886363;

  @StringRes public static final int event_join_successful = 2131886364;

  @StringRes public static final int event_list_title = 2131886365;

  @StringRes public static final int event_to = 2131886366;

  /**
   * After event_to at 2131886366, this field jumps to 2131886418. The gap matters only to code
   * that walks ID ranges, which this class gives no support for.
   */
  @StringRes public static final int exposed_dropdown_menu_content_description = 2131886418;

  @StringRes public static final int fab_transformation_scrim_behavior = 2131886419;

  @StringRes public static final int fab_transformation_sheet_behavior = 2131886420;

  /**
   * facebook_app_id and, further down, google_login_id are declared like every other entry here,
   * as string resource IDs. The text behind them is read through whatever resource lookup the
   * caller uses, not through this class.
   */
  @StringRes public static final int facebook_app_id = 2131886421;

  @StringRes public static final int fans_title = 2131886422;

  @StringRes public static final int favourites = 2131886423;

  @StringRes public static final int fb_login_protocol_scheme = 2131886424;

  @StringRes
  public static final int fcm_fallback_notification_channel_label = 2131886425;

  @StringRes public static final int features_screen_shoot_save_photo = 2131886426;

  @StringRes public static final int features_share_to = 2131886427;

  @StringRes public static final int find_hot = 2131886428;

  @StringRes public static final int find_hot_list = 2131886429;

  @StringRes public static final int follow_title = 2131886430;

  @StringRes public static final int forgot_navigation_title = 2131886431;

  @StringRes public static final int google_login_id = 2131886436;

  /**
   * Declared without an initializer, this is a blank final that the static block must assign
   * exactly once, or the class does not compile. Because it is not a constant variable, it cannot
   * serve as a switch case label or annotation value, and the first read of it triggers class
   * initialization. Its value, 2131886438, falls between google_login_id at 2131886436 and
   * gravity_center at 2131886442.
   */
  @StringRes public static final int graphic_article_details;

  /**
   * Also a blank final, assigned 2131886439 in the static block. Callers read it from this class
   * at run time, so changing the value there takes effect without recompiling them, unlike the
   * inlined constants around it.
   */
  @StringRes public static final int graphic_content_comments;

  /**
   * Assigned 2131886440 in the static block. The same rules apply as for the other blank finals:
   * exactly one assignment, and no use as a case label.
   */
  @StringRes public static final int graphic_muted;

  /**
   * Assigned 2131886441 in the static block, the last of the four graphic_ values, which run
   * consecutively from 2131886438.
   */
  @StringRes public static final int graphic_updated;

  /**
   * The gravity_ entries are three consecutive constants, 2131886442 to 2131886444.
   * hide_bottom_view_on_scroll_behavior then skips 2131886445, which no field here holds.
   */
  @StringRes public static final int gravity_center = 2131886442;

  @StringRes public static final int gravity_left = 2131886443;

  @StringRes public static final int gravity_right = 2131886444;

  @StringRes public static final int hide_bottom_view_on_scroll_behavior = 2131886446;

  @StringRes public static final int home_change_password = 2131886447;

  @StringRes public static final int home_comments = 2131886448;

  @StringRes public static final int home_fans = 2131886449;

  @StringRes public static final int home_fav = 2131886450;

  @StringRes public static final int home_follow = 2131886451;

  @StringRes public static final int home_followers = 2131886452;

  @StringRes public static final int home_logout = 2131886453;

  @StringRes public static final int home_me = 2131886454;

  @StringRes public static final int home_my_download = 2131886455;

  @StringRes public static final int home_pager_activity = 2131886456;

  @StringRes public static final int home_pager_comments = 2131886457;

  @StringRes public static final int home_pager_dynamic = 2131886458;

  @StringRes public static final int home_pager_edit = 2131886459;

  @StringRes public static final int home_pager_fans = 2131886460;

  /**
   * home_pager_follow is a compile-time constant (2131886461), but the next field,
   * home_pager_followed, is not. A switch over string IDs could therefore use case
   * home_pager_follow, while a case on home_pager_followed would be rejected by the compiler.
   */
  @StringRes public static final int home_pager_follow = 2131886461;

  /**
   * Blank final set to 2131886462 in the static block. That value sits between home_pager_follow
   * at 2131886461 and home_pager_navigation at 2131886463, keeping the declared order ascending.
   */
  @StringRes public static final int home_pager_followed;

  @StringRes public static final int home_pager_navigation = 2131886463;

  @StringRes public static final int home_pager_praise = 2131886464;

  @StringRes public static final int home_parental_control = 2131886465;

  @StringRes public static final int home_purchase_history = 2131886466;

  @StringRes public static final int home_redemption_code = 2131886467;

  @StringRes public static final int home_subscription = 2131886468;

  @StringRes public static final int icon_content_description = 2131886469;

  @StringRes public static final int indicator_color_error = 2131886470;

  @StringRes public static final int indicator_null_error = 2131886471;

  @StringRes public static final int item_view_role_description = 2131886472;

  /**
   * The library_roundedimageview_ entries run consecutively from 2131886473 to 2131886481. Their
   * text is read like any other entry's, through a resource lookup using these IDs.
   */
  @StringRes public static final int library_roundedimageview_author = 2131886473;

  @StringRes public static final int library_roundedimageview_authorWebsite = 2131886474;

  @StringRes public static final int library_roundedimageview_isOpenSource = 2131886475;

  @StringRes
  public static final int library_roundedimageview_libraryDescription = 2131886476;

  @StringRes public static final int library_roundedimageview_libraryName = 2131886477;

  @StringRes
  public static final int library_roundedimageview_libraryVersion = 2131886478;

  @StringRes
  public static final int library_roundedimageview_libraryWebsite = 2131886479;

  @StringRes public static final int library_roundedimageview_licenseId = 2131886480;

  @StringRes
  public static final int library_roundedimageview_repositoryLink = 2131886481;

  @StringRes public static final int live_all_channels = 2131886482;

  @StringRes public static final int live_chat_details_epg = 2131886483;

  @StringRes public static final int live_chat_details_live_chat = 2131886484;

  @StringRes public static final int live_chat_details_related = 2131886485;

  @StringRes public static final int live_chat_details_timezone = 2131886486;

  @StringRes public static final int live_chat_group_muted = 2131886487;

  @StringRes public static final int live_chat_say_something = 2131886488;

  @StringRes public static final int live_chat_self_muted = 2131886489;

  /**
   * The weekday entries are not in weekday order: live_friday is 2131886490 and live_monday is
   * 2131886491, but live_tuesday is 2131886504. A day index therefore cannot be turned into an ID
   * by adding it to live_monday; each day needs its own field reference.
   */
  @StringRes public static final int live_friday = 2131886490;

  @StringRes public static final int live_monday = 2131886491;

  /**
   * The live_related_item_ entries span 2131886492 to 2131886500. live_related_item_type_tordaria
   * (2131886500) follows live_related_item_type_vod (2131886499), so their declared order is not
   * alphabetical. Code should not assume a sorted name order here.
   */
  @StringRes public static final int live_related_item_all_episode = 2131886492;

  @StringRes public static final int live_related_item_episode = 2131886493;

  @StringRes public static final int live_related_item_new_episode = 2131886494;

  @StringRes public static final int live_related_item_type_article = 2131886495;

  @StringRes public static final int live_related_item_type_live = 2131886496;

  @StringRes public static final int live_related_item_type_series = 2131886497;

  @StringRes
  public static final int live_related_item_type_short_video = 2131886498;

  @StringRes public static final int live_related_item_type_vod = 2131886499;

  @StringRes public static final int live_related_item_type_tordaria = 2131886500;

  @StringRes public static final int live_saturday = 2131886501;

  @StringRes public static final int live_sunday = 2131886502;

  @StringRes public static final int live_thursday = 2131886503;

  @StringRes public static final int live_tuesday = 2131886504;

  @StringRes public static final int live_wednesday = 2131886505;

  /**
   * The four load_state_ entries, 2131886506 to 2131886509, are separate from the brvah_ entries
   * declared earlier. Each pair has its own values, so one group cannot stand in for the other by
   * value.
   */
  @StringRes public static final int load_state_end = 2131886506;

  @StringRes public static final int load_state_fail = 2131886507;

  @StringRes public static final int load_state_loading = 2131886508;

  @StringRes public static final int load_state_more = 2131886509;

  /**
   * The material_ block runs consecutively from 2131886510 to 2131886529, after which
   * media_route_menu_title jumps to 2131886552.
   */
  @StringRes public static final int material_clock_display_divider = 2131886510;

  @StringRes
  public static final int material_clock_toggle_content_description = 2131886511;

  @StringRes public static final int material_hour_selection = 2131886512;

  @StringRes public static final int material_hour_suffix = 2131886513;

  @StringRes public static final int material_minute_selection = 2131886514;

  @StringRes public static final int material_minute_suffix = 2131886515;

  /**
   * The easing entries are still declared as string resources, not numeric ones. Whatever parses
   * their text works on the string returned by a lookup, not on these ints.
   */
  @StringRes
  public static final int material_motion_easing_accelerated = 2131886516;

  @StringRes
  public static final int material_motion_easing_decelerated = 2131886517;

  @StringRes
  public static final int material_motion_easing_emphasized = 2131886518;

  @StringRes public static final int material_motion_easing_linear = 2131886519;

  @StringRes public static final int material_motion_easing_standard = 2131886520;

  @StringRes public static final int material_slider_range_end = 2131886521;

  @StringRes public static final int material_slider_range_start = 2131886522;

  @StringRes public static final int material_timepicker_am = 2131886523;

  @StringRes
  public static final int material_timepicker_clock_mode_description = 2131886524;

  @StringRes public static final int material_timepicker_hour = 2131886525;

  @StringRes public static final int material_timepicker_minute = 2131886526;

  @StringRes public static final int material_timepicker_pm = 2131886527;

  @StringRes public static final int material_timepicker_select_time = 2131886528;

  @StringRes
  public static final int material_timepicker_text_input_mode_description = 2131886529;

  @StringRes public static final int media_route_menu_title = 2131886552;

  /**
   * mtrl_ entries start at 2131886579, leaving values from 2131886553 to 2131886578 with no field
   * here after media_route_menu_title.
   */
  @StringRes public static final int mtrl_badge_numberless_content_description = 2131886579;

  @StringRes
  public static final int mtrl_chip_close_icon_content_description = 2131886580;

  @StringRes
  public static final int mtrl_exceed_max_badge_number_content_description = 2131886581;

  @StringRes public static final int mtrl_exceed_max_badge_number_suffix = 2131886582;

  /**
   * The picker entries are consecutive, 2131886583 through 2131886613, in declaration order.
   * Accessibility labels such as the next-month and previous-month ones are separate fields from
   * the visible header texts.
   */
  @StringRes public static final int mtrl_picker_a11y_next_month = 2131886583;

  @StringRes public static final int mtrl_picker_a11y_prev_month = 2131886584;

  @StringRes
  public static final int mtrl_picker_announce_current_selection = 2131886585;

  @StringRes public static final int mtrl_picker_cancel = 2131886586;

  @StringRes public static final int mtrl_picker_confirm = 2131886587;

  @StringRes public static final int mtrl_picker_date_header_selected = 2131886588;

  @StringRes public static final int mtrl_picker_date_header_title = 2131886589;

  @StringRes public static final int mtrl_picker_date_header_unselected = 2131886590;

  @StringRes
  public static final int mtrl_picker_day_of_week_column_header = 2131886591;

  @StringRes public static final int mtrl_picker_invalid_format = 2131886592;

  @StringRes
  public static final int mtrl_picker_invalid_format_example = 2131886593;

  @StringRes public static final int mtrl_picker_invalid_format_use = 2131886594;

  @StringRes public static final int mtrl_picker_invalid_range = 2131886595;

  @StringRes
  public static final int mtrl_picker_navigate_to_year_description = 2131886596;

  @StringRes public static final int mtrl_picker_out_of_range = 2131886597;

  @StringRes
  public static final int mtrl_picker_range_header_only_end_selected = 2131886598;

  @StringRes
  public static final int mtrl_picker_range_header_only_start_selected = 2131886599;

  @StringRes public static final int mtrl_picker_range_header_selected = 2131886600;

  @StringRes public static final int mtrl_picker_range_header_title = 2131886601;

  @StringRes public static final int mtrl_picker_range_header_unselected = 2131886602;

  @StringRes public static final int mtrl_picker_save = 2131886603;

  @StringRes public static final int mtrl_picker_text_input_date_hint = 2131886604;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131886605;

  @StringRes
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131886606;

  @StringRes public static final int mtrl_picker_text_input_day_abbr = 2131886607;

  @StringRes public static final int mtrl_picker_text_input_month_abbr = 2131886608;

  @StringRes public static final int mtrl_picker_text_input_year_abbr = 2131886609;

  @StringRes
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886610;

  @StringRes
  public static final int mtrl_picker_toggle_to_day_selection = 2131886611;

  @StringRes
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131886612;

  @StringRes
  public static final int mtrl_picker_toggle_to_year_selection = 2131886613;

  /**
   * my_downloads (2131886614) and drawerlayout_my_downloads (2131886335) are different entries
   * with different values. Code must choose the one it means by name.
   */
  @StringRes public static final int my_downloads = 2131886614;

  @StringRes public static final int news_message = 2131886615;

  @StringRes public static final int news_message_activity = 2131886616;

  @StringRes public static final int news_message_interactive = 2131886617;

  /**
   * no_data is an ordinary entry at 2131886618. The name does not mean a zero or missing ID; its
   * value is as non-zero as every other field here.
   */
  @StringRes public static final int no_data = 2131886618;

  @StringRes public static final int notification_category = 2131886619;

  @StringRes public static final int notification_news_push = 2131886620;

  @StringRes public static final int notification_system_messages = 2131886621;

  @StringRes public static final int notification_title = 2131886622;

  /**
   * The offline_ entries run from 2131886623 to 2131886629, with the opt-in confirm, confirmation
   * and decline entries as separate consecutive values.
   */
  @StringRes public static final int offline_notification_text = 2131886623;

  @StringRes public static final int offline_notification_title = 2131886624;

  @StringRes public static final int offline_opt_in_confirm = 2131886625;

  @StringRes
  public static final int offline_opt_in_confirmation = 2131886626;

  @StringRes public static final int offline_opt_in_decline = 2131886627;

  @StringRes public static final int offline_opt_in_message = 2131886628;

  @StringRes public static final int offline_opt_in_title = 2131886629;

  /**
   * The parent_lock_ block is consecutive, 2131886630 through 2131886656. Related pairs such as
   * get_pin_via_email and get_pin_via_sms sit next to each other, but code should still name each
   * field.
   */
  @StringRes public static final int parent_lock_bind_email = 2131886630;

  @StringRes public static final int parent_lock_bind_mobile = 2131886631;

  @StringRes
  public static final int parent_lock_bind_mobile_number_remind = 2131886632;

  @StringRes public static final int parent_lock_confirm_pin = 2131886633;

  @StringRes
  public static final int parent_lock_dialog_chang_pin_success = 2131886634;

  @StringRes public static final int parent_lock_dialog_pin_error = 2131886635;

  @StringRes public static final int parent_lock_email = 2131886636;

  @StringRes public static final int parent_lock_forgot_email = 2131886637;

  @StringRes public static final int parent_lock_forgot_mobile = 2131886638;

  @StringRes public static final int parent_lock_forgot_pin_code = 2131886639;

  @StringRes
  public static final int parent_lock_forgot_pin_code_title = 2131886640;

  @StringRes
  public static final int parent_lock_forgot_pin_email_success = 2131886641;

  @StringRes
  public static final int parent_lock_forgot_pin_sms_success = 2131886642;

  @StringRes public static final int parent_lock_get_code = 2131886643;

  @StringRes public static final int parent_lock_get_pin_via_email = 2131886644;

  @StringRes public static final int parent_lock_get_pin_via_sms = 2131886645;

  @StringRes
  public static final int parent_lock_new_navigation_title = 2131886646;

  @StringRes public static final int parent_lock_new_pin = 2131886647;

  @StringRes public static final int parent_lock_now_pin = 2131886648;

  @StringRes public static final int parent_lock_phone_number = 2131886649;

  @StringRes public static final int parent_lock_pin_not_match = 2131886650;

  @StringRes public static final int parent_lock_pin_null = 2131886651;

  @StringRes public static final int parent_lock_submit = 2131886652;

  @StringRes public static final int parent_lock_title = 2131886653;

  @StringRes public static final int parent_lock_verification_code = 2131886654;

  @StringRes public static final int parent_lock_verify_by_email = 2131886655;

  @StringRes public static final int parent_lock_verify_by_sms = 2131886656;

  /**
   * password_toggle_content_description at 2131886657 is followed by four path_password_ entries,
   * 2131886658 to 2131886661. Then praise_title jumps to 2131886700.
   */
  @StringRes
  public static final int password_toggle_content_description = 2131886657;

  @StringRes public static final int path_password_eye = 2131886658;

  @StringRes
  public static final int path_password_eye_mask_strike_through = 2131886659;

  @StringRes public static final int path_password_eye_mask_visible = 2131886660;

  @StringRes public static final int path_password_strike_through = 2131886661;

  @StringRes public static final int praise_title = 2131886700;

  /**
   * The purchase_history_ entries are consecutive, 2131886702 to 2131886705, and purchase_title at
   * 2131886707 follows purchase_package_in_use at 2131886706.
   */
  @StringRes public static final int purchase_history_effective_from = 2131886702;

  @StringRes public static final int purchase_history_expire_on = 2131886703;

  @StringRes public static final int purchase_history_order_number = 2131886704;

  @StringRes public static final int purchase_history_purchase_time = 2131886705;

  @StringRes public static final int purchase_package_in_use = 2131886706;

  @StringRes public static final int purchase_title = 2131886707;

  /**
   * The qr_code_ entries are five consecutive values, 2131886708 to 2131886712.
   * qr_code_tenant_id_mismatch and qr_code_tenant_sure are separate entries even though their
   * names share a prefix.
   */
  @StringRes public static final int qr_code_auth_failed = 2131886708;

  @StringRes public static final int qr_code_invalid = 2131886709;

  @StringRes public static final int qr_code_retry = 2131886710;

  @StringRes public static final int qr_code_tenant_id_mismatch = 2131886711;

  @StringRes public static final int qr_code_tenant_sure = 2131886712;

  @StringRes public static final int redemption_code_remind = 2131886713;

  @StringRes public static final int redemption_code_success_msg = 2131886714;

  @StringRes public static final int redemption_code_title = 2131886715;

  @StringRes public static final int rental_content = 2131886717;

  @StringRes public static final int reset_confirm_psw = 2131886718;

  @StringRes public static final int reset_navigation_title = 2131886719;

  @StringRes public static final int reset_new_psw = 2131886720;

  @StringRes public static final int reset_submit = 2131886721;

  @StringRes public static final int s1 = 2131886722;

  @StringRes public static final int s2 = 2131886723;

  @StringRes public static final int s3 = 2131886724;

  @StringRes public static final int s4 = 2131886725;

  @StringRes public static final int s5 = 2131886726;

  @StringRes public static final int s6 = 2131886727;

  @StringRes public static final int s7 = 2131886728;

  /**
   * The search_ entries are consecutive from 2131886729 to 2131886758. The _all_caps variants are
   * separate fields next to their base entries, for example search_category_live at 2131886730 and
   * search_category_live_all_caps at 2131886731.
   */
  @StringRes public static final int search_another_hint_text = 2131886729;

  @StringRes public static final int search_category_live = 2131886730;

  @StringRes public static final int search_category_live_all_caps = 2131886731;

  @StringRes public static final int search_category_news = 2131886732;

  @StringRes public static final int search_category_user = 2131886733;

  @StringRes public static final int search_category_videos = 2131886734;

  @StringRes public static final int search_category_vod = 2131886735;

  @StringRes public static final int search_category_vod_all_caps = 2131886736;

  @StringRes public static final int search_hint_text = 2131886737;

  @StringRes public static final int search_hints = 2131886738;

  @StringRes public static final int search_hot_person_num = 2131886739;

  @StringRes public static final int search_live = 2131886740;

  @StringRes public static final int search_menu_title = 2131886741;

  @StringRes public static final int search_popular_tags = 2131886742;

  @StringRes public static final int search_record = 2131886743;

  @StringRes public static final int search_refresh = 2131886744;

  @StringRes public static final int search_sort = 2131886745;

  @StringRes public static final int search_sure_to_delete = 2131886746;

  /**
   * Each plural here directly follows its singular (day 2131886747 and days 2131886748, hour
   * 2131886749 and hours 2131886750). A step of 2 from search_time_day still breaks down: it gives
   * 2131886747, 2131886749, 2131886751, 2131886753, then 2131886755, which is search_time_recent
   * rather than search_time_year at 2131886756.
   */
  @StringRes public static final int search_time_day = 2131886747;

  @StringRes public static final int search_time_days = 2131886748;

  @StringRes public static final int search_time_hour = 2131886749;

  @StringRes public static final int search_time_hours = 2131886750;

  @StringRes public static final int search_time_min = 2131886751;

  @StringRes public static final int search_time_mins = 2131886752;

  @StringRes public static final int search_time_month = 2131886753;

  @StringRes public static final int search_time_months = 2131886754;

  @StringRes public static final int search_time_recent = 2131886755;

  @StringRes public static final int search_time_year = 2131886756;

  @StringRes public static final int search_time_years = 2131886757;

  @StringRes public static final int search_vod = 2131886758;

  /**
   * Numeric suffixes do not map to IDs by arithmetic. service_error_code_1000 is 2131886761 and
   * service_error_code_1066 is 2131886818, an offset of 57 rather than 66, because no fields exist
   * for 1057 to 1065. Turning a server code into an ID needs an explicit lookup by field, with a
   * fallback for codes that have no entry.
   */
  @StringRes public static final int service_error_code_0 = 2131886759;

  @StringRes public static final int service_error_code_1 = 2131886760;

  @StringRes public static final int service_error_code_1000 = 2131886761;

  @StringRes public static final int service_error_code_1001 = 2131886762;

  @StringRes public static final int service_error_code_1002 = 2131886763;

  @StringRes public static final int service_error_code_1003 = 2131886764;

  @StringRes public static final int service_error_code_1004 = 2131886765;

  @StringRes public static final int service_error_code_1005 = 2131886766;

  @StringRes public static final int service_error_code_1006 = 2131886767;

  @StringRes public static final int service_error_code_1007 = 2131886768;

  @StringRes public static final int service_error_code_1008 = 2131886769;

  @StringRes public static final int service_error_code_1009 = 2131886770;

  @StringRes public static final int service_error_code_1010 = 2131886771;

  @StringRes public static final int service_error_code_1011 = 2131886772;

  @StringRes public static final int service_error_code_1012 = 2131886773;

  @StringRes public static final int service_error_code_1013 = 2131886774;

  @StringRes public static final int service_error_code_1014 = 2131886775;

  @StringRes public static final int service_error_code_1015 = 2131886776;

  @StringRes public static final int service_error_code_1016 = 2131886777;

  @StringRes public static final int service_error_code_1017 = 2131886778;

  @StringRes public static final int service_error_code_1018 = 2131886779;

  @StringRes public static final int service_error_code_1019 = 2131886780;

  @StringRes public static final int service_error_code_1020 = 2131886781;

  @StringRes public static final int service_error_code_1021 = 2131886782;

  @StringRes public static final int service_error_code_1022 = 2131886783;

  @StringRes public static final int service_error_code_1023 = 2131886784;

  @StringRes public static final int service_error_code_1024 = 2131886785;

  @StringRes public static final int service_error_code_1025 = 2131886786;

  @StringRes public static final int service_error_code_1026 = 2131886787;

  @StringRes public static final int service_error_code_1027 = 2131886788;

  @StringRes public static final int service_error_code_1028 = 2131886789;

  @StringRes public static final int service_error_code_1029 = 2131886790;

  @StringRes public static final int service_error_code_1030 = 2131886791;

  @StringRes public static final int service_error_code_1031 = 2131886792;

  @StringRes public static final int service_error_code_1032 = 2131886793;

  @StringRes public static final int service_error_code_1033 = 2131886794;

  @StringRes public static final int service_error_code_1034 = 2131886795;

  @StringRes public static final int service_error_code_1035 = 2131886796;

  @StringRes public static final int service_error_code_1036 = 2131886797;

  @StringRes public static final int service_error_code_1037 = 2131886798;

  @StringRes public static final int service_error_code_1038 = 2131886799;

  @StringRes public static final int service_error_code_1039 = 2131886800;

  @StringRes public static final int service_error_code_1040 = 2131886801;

  @StringRes public static final int service_error_code_1041 = 2131886802;

  @StringRes public static final int service_error_code_1042 = 2131886803;

  @StringRes public static final int service_error_code_1043 = 2131886804;

  @StringRes public static final int service_error_code_1044 = 2131886805;

  @StringRes public static final int service_error_code_1045 = 2131886806;

  @StringRes public static final int service_error_code_1046 = 2131886807;

  @StringRes public static final int service_error_code_1047 = 2131886808;

  @StringRes public static final int service_error_code_1048 = 2131886809;

  @StringRes public static final int service_error_code_1049 = 2131886810;

  @StringRes public static final int service_error_code_1050 = 2131886811;

  @StringRes public static final int service_error_code_1051 = 2131886812;

  @StringRes public static final int service_error_code_1052 = 2131886813;

  @StringRes public static final int service_error_code_1053 = 2131886814;

  @StringRes public static final int service_error_code_1054 = 2131886815;

  @StringRes public static final int service_error_code_1055 = 2131886816;

  @StringRes public static final int service_error_code_1056 = 2131886817;

  /**
   * service_error_code_1066 immediately follows service_error_code_1056 in value (2131886817 to
   * 2131886818), and service_error_code_1069 comes next at 2131886819, so the missing codes leave
   * no gaps in the IDs.
   */
  @StringRes public static final int service_error_code_1066 = 2131886818;

  @StringRes public static final int service_error_code_1069 = 2131886819;

  /**
   * The 2000-series entries run from 2131886820 for 2000 to 2131886831 for 2011.
   * service_error_code_2014 then takes 2131886832, so 2012 and 2013 have no field here.
   */
  @StringRes public static final int service_error_code_2000 = 2131886820;

  @StringRes public static final int service_error_code_2001 = 2131886821;

  @StringRes public static final int service_error_code_2002 = 2131886822;

  @StringRes public static final int service_error_code_2003 = 2131886823;

  @StringRes public static final int service_error_code_2004 = 2131886824;

  @StringRes public static final int service_error_code_2005 = 2131886825;

  @StringRes public static final int service_error_code_2006 = 2131886826;

  @StringRes public static final int service_error_code_2007 = 2131886827;

  @StringRes public static final int service_error_code_2008 = 2131886828;

  @StringRes public static final int service_error_code_2009 = 2131886829;

  @StringRes public static final int service_error_code_2010 = 2131886830;

  @StringRes public static final int service_error_code_2011 = 2131886831;

  @StringRes public static final int service_error_code_2014 = 2131886832;

  /**
   * Only one 3000-series entry exists, at 2131886833. A code such as 3001 has no matching field,
   * so any lookup must handle the absent case.
   */
  @StringRes public static final int service_error_code_3000 = 2131886833;

  @StringRes public static final int service_error_code_4000 = 2131886834;

  @StringRes public static final int service_error_code_4001 = 2131886835;

  @StringRes public static final int service_error_code_4002 = 2131886836;

  @StringRes public static final int service_error_code_4003 = 2131886837;

  /**
   * service_error_code_4004 is 2131886838 and service_error_code_4008 is 2131886839. Codes 4005
   * through 4007 have no fields, although the IDs on either side are adjacent.
   */
  @StringRes public static final int service_error_code_4004 = 2131886838;

  @StringRes public static final int service_error_code_4008 = 2131886839;

  @StringRes public static final int service_error_code_4009 = 2131886840;

  @StringRes public static final int service_error_code_4010 = 2131886841;

  @StringRes public static final int service_error_code_4011 = 2131886842;

  @StringRes public static final int service_error_code_4012 = 2131886843;

  /**
   * service_error_code_minus_1 is declared last in its series, at 2131886844, even though -1 is
   * the smallest suffix. The series order therefore does not follow the numeric order of the
   * codes.
   */
  @StringRes public static final int service_error_code_minus_1 = 2131886844;

  /**
   * The setting_about_ entries run from 2131886845 to 2131886859. The contact_us variants (email,
   * line, phone, web and others) are separate consecutive fields, each chosen by name.
   */
  @StringRes public static final int setting_about = 2131886845;

  @StringRes
  public static final int setting_about_contact_customer_support = 2131886846;

  @StringRes
  public static final int setting_about_contact_customer_support_content = 2131886847;

  @StringRes public static final int setting_about_contact_us = 2131886848;

  @StringRes
  public static final int setting_about_contact_us_advertising = 2131886849;

  @StringRes
  public static final int setting_about_contact_us_content_by = 2131886850;

  @StringRes public static final int setting_about_contact_us_email = 2131886851;

  @StringRes public static final int setting_about_contact_us_line = 2131886852;

  @StringRes
  public static final int setting_about_contact_us_membership = 2131886853;

  @StringRes public static final int setting_about_contact_us_phone = 2131886854;

  @StringRes public static final int setting_about_contact_us_web = 2131886855;

  @StringRes
  public static final int setting_about_copied_to_clipboard = 2131886856;

  @StringRes public static final int setting_about_privacy = 2131886857;

  @StringRes public static final int setting_about_terms_service = 2131886858;

  @StringRes public static final int setting_about_version = 2131886859;

  /**
   * The setting_add_server_ entries are five consecutive values, 2131886860 to 2131886864,
   * followed by the paired notice and traffic entries, each with a _hints companion at the next
   * value.
   */
  @StringRes public static final int setting_add_server = 2131886860;

  @StringRes public static final int setting_add_server_address = 2131886861;

  @StringRes public static final int setting_add_server_name = 2131886862;

  @StringRes public static final int setting_add_server_remind = 2131886863;

  @StringRes public static final int setting_add_server_tenant = 2131886864;

  @StringRes public static final int setting_allow_notice = 2131886865;

  @StringRes public static final int setting_allow_notice_hints = 2131886866;

  @StringRes public static final int setting_allow_traffic = 2131886867;

  @StringRes public static final int setting_allow_traffic_hints = 2131886868;

  @StringRes public static final int setting_background_color = 2131886869;

  /**
   * The language-related entries setting_ch_hk, setting_ch_simple, setting_el_rgr, setting_en and
   * setting_th_simple are not contiguous; setting_change_pw and setting_dark sit among them. A
   * language list must name each field rather than iterate a range.
   */
  @StringRes public static final int setting_ch_hk = 2131886870;

  @StringRes public static final int setting_ch_simple = 2131886871;

  @StringRes public static final int setting_change_pw = 2131886872;

  @StringRes public static final int setting_dark = 2131886873;

  @StringRes public static final int setting_el_rgr = 2131886874;

  @StringRes public static final int setting_en = 2131886875;

  @StringRes public static final int setting_language = 2131886876;

  @StringRes public static final int setting_light = 2131886877;

  @StringRes public static final int setting_news = 2131886878;

  @StringRes public static final int setting_parental_control = 2131886879;

  @StringRes public static final int setting_server = 2131886880;

  @StringRes public static final int setting_server_delete_tips = 2131886881;

  @StringRes public static final int setting_server_dialog_msg = 2131886882;

  @StringRes public static final int setting_th_simple = 2131886883;

  @StringRes public static final int settings = 2131886884;

  /**
   * short_video_all_comments is 2131886885. The next entry, short_video_follow, is a blank final,
   * while short_video_followed after it is a constant.
   */
  @StringRes public static final int short_video_all_comments = 2131886885;

  /**
   * Blank final assigned 2131886886 in the static block, between short_video_all_comments at
   * 2131886885 and short_video_followed at 2131886887. As with the other blank finals, it cannot
   * be a switch case label, and reading it initializes this class.
   */
  @StringRes public static final int short_video_follow;

  @StringRes public static final int short_video_followed = 2131886887;

  @StringRes public static final int short_video_more = 2131886888;

  @StringRes public static final int short_video_say_something = 2131886889;

  @StringRes public static final int short_video_send = 2131886890;

  /**
   * The sign_in_ entries run consecutively from 2131886891 to 2131886905, and sign_out_message
   * follows at 2131886906. Hint entries for different inputs are separate fields, so each input
   * must use the one that matches it.
   */
  @StringRes public static final int sign_in_btn = 2131886891;

  @StringRes public static final int sign_in_facebook = 2131886892;

  @StringRes public static final int sign_in_forgot_pw = 2131886893;

  @StringRes public static final int sign_in_get_code_fail = 2131886894;

  @StringRes public static final int sign_in_google = 2131886895;

  @StringRes public static final int sign_in_hint_email = 2131886896;

  @StringRes public static final int sign_in_hint_number_or_email = 2131886897;

  @StringRes public static final int sign_in_hint_pw = 2131886898;

  @StringRes public static final int sign_in_no_account_des = 2131886899;

  @StringRes public static final int sign_in_other = 2131886900;

  @StringRes public static final int sign_in_privacy_agreement = 2131886901;

  @StringRes
  public static final int sign_in_privacy_agreement_remind = 2131886902;

  @StringRes public static final int sign_in_remind = 2131886903;

  @StringRes public static final int sign_in_term_of_service = 2131886904;

  @StringRes public static final int sign_in_title = 2131886905;

  @StringRes public static final int sign_out_message = 2131886906;

  /**
   * The sign_up_ entries continue from 2131886907 to 2131886920. splash_jump then skips to
   * 2131886923, leaving two values with no field here.
   */
  @StringRes public static final int sign_up_area_code = 2131886907;

  @StringRes public static final int sign_up_btn = 2131886908;

  @StringRes public static final int sign_up_email = 2131886909;

  @StringRes public static final int sign_up_hint_confirm_pw = 2131886910;

  @StringRes public static final int sign_up_hint_email = 2131886911;

  @StringRes public static final int sign_up_hint_phone = 2131886912;

  @StringRes public static final int sign_up_phone = 2131886913;

  @StringRes public static final int sign_up_post_verification = 2131886914;

  @StringRes
  public static final int sign_up_post_verification_has_sent = 2131886915;

  @StringRes
  public static final int sign_up_privacy_agreement_agree = 2131886916;

  @StringRes public static final int sign_up_pw_remind = 2131886917;

  @StringRes public static final int sign_up_submit = 2131886918;

  @StringRes public static final int sign_up_title = 2131886919;

  @StringRes public static final int sign_up_verification_hint = 2131886920;

  @StringRes public static final int splash_jump = 2131886923;

  @StringRes
  public static final int status_bar_notification_info_overflow = 2131886924;

  /**
   * The subscription_ entries span 2131886925 to 2131886935. The _keyword entries are separate
   * fields from subscription_privacy and subscription_terms_service, which have their own values
   * further down.
   */
  @StringRes
  public static final int subscription_additional_bundles = 2131886925;

  @StringRes public static final int subscription_basic_packages = 2131886926;

  @StringRes public static final int subscription_bottom_tips = 2131886927;

  @StringRes
  public static final int subscription_bottom_tips_phone = 2131886928;

  @StringRes
  public static final int subscription_bottom_tips_privacy_keyword = 2131886929;

  @StringRes
  public static final int subscription_bottom_tips_terms_service_keyword = 2131886930;

  @StringRes public static final int subscription_buy = 2131886931;

  @StringRes public static final int subscription_my_subscription = 2131886932;

  @StringRes public static final int subscription_privacy = 2131886933;

  @StringRes public static final int subscription_purchased = 2131886934;

  @StringRes public static final int subscription_terms_service = 2131886935;

  @StringRes public static final int sure = 2131886936;

  /**
   * vod_detail_v2_area_Limit and vod_detail_v2_play_Error contain capital letters, and Java
   * identifiers are case-sensitive, so they must be referenced with exactly this spelling.
   */
  @StringRes public static final int vod_detail_v2_area_Limit = 2131886937;

  @StringRes public static final int vod_detail_v2_login = 2131886938;

  @StringRes public static final int vod_detail_v2_play = 2131886939;

  @StringRes public static final int vod_detail_v2_play_Error = 2131886940;

  @StringRes public static final int vod_detail_v2_purchase = 2131886941;

  /**
   * The vod_details_ entries run consecutively from 2131886942 to 2131886960 and are distinct from
   * the vod_detail_v2_ entries just above. Each group has its own values.
   */
  @StringRes public static final int vod_details = 2131886942;

  @StringRes public static final int vod_details_all = 2131886943;

  @StringRes public static final int vod_details_brief = 2131886944;

  @StringRes public static final int vod_details_clips = 2131886945;

  @StringRes public static final int vod_details_comments = 2131886946;

  @StringRes public static final int vod_details_director = 2131886947;

  @StringRes public static final int vod_details_episodes = 2131886948;

  @StringRes public static final int vod_details_leave_comment = 2131886949;

  @StringRes public static final int vod_details_min = 2131886950;

  @StringRes public static final int vod_details_photos = 2131886951;

  @StringRes public static final int vod_details_rate = 2131886952;

  @StringRes public static final int vod_details_rating_content = 2131886953;

  @StringRes public static final int vod_details_related_video = 2131886954;

  @StringRes public static final int vod_details_season = 2131886955;

  @StringRes public static final int vod_details_share = 2131886956;

  @StringRes public static final int vod_details_stars = 2131886957;

  @StringRes public static final int vod_details_trailer = 2131886958;

  @StringRes public static final int vod_details_writers = 2131886959;

  @StringRes public static final int vod_details_year = 2131886960;

  @StringRes public static final int vod_rating_message = 2131886961;

  @StringRes public static final int vod_share = 2131886962;

  /**
   * The watch_history_ entries are six consecutive values, 2131886963 to 2131886968.
   * watch_history_watched, at 2131886968, is the highest value declared in the class.
   */
  @StringRes public static final int watch_history = 2131886963;

  @StringRes public static final int watch_history_all = 2131886964;

  @StringRes public static final int watch_history_delete = 2131886965;

  @StringRes public static final int watch_history_live = 2131886966;

  @StringRes public static final int watch_history_vod = 2131886967;

  @StringRes public static final int watch_history_watched = 2131886968;

  // Assigned at class initialization, so these are not compile-time constants
  static {
    // Each of these six assignments gives a blank final its only value. Writing a second
    // assignment to any of them, or dropping one, is a compile error. Because the right-hand sides
    // are plain literals, initialization cannot throw, and the order of the lines does not change
    // any result.
    graphic_article_details = 2131886438;
    graphic_content_comments = 2131886439;
    graphic_muted = 2131886440;
    graphic_updated = 2131886441;
    // home_pager_followed gets its value here rather than in its declaration, so a class that
    // reads it sees 2131886462 only after this block has run. The JVM guarantees that the block
    // runs before the first read.
    home_pager_followed = 2131886462;
    // short_video_follow is the last blank final set here, at 2131886886. Its value is consistent
    // with the ascending order of the neighbouring constants.
    short_video_follow = 2131886886;
  }

  /**
   * The private constructor is the only one, and nothing in the class calls it, so no instance of
   * R$string is ever created by this code.
   */
  private R$string() {}
}
