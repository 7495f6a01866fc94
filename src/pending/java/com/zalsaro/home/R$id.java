/*
 * Holds 1120 named int constants in one final class and nothing else: there are no methods, no
 * mutable state and no order of calls to respect. Every value is a literal between 2131361793 and
 * 2131363423, so the constants span 1631 possible numbers, of which 1120 are taken and 511 are
 * left as gaps. Declarations run in code-point order of their names, uppercase before lowercase,
 * and the values rise with that order at every step but one. Because each field is a compile-time
 * constant, any class that reads one gets the number copied into its own class file when it is
 * compiled.
 */
package com.zalsaro.home;

/**
 * Being final and having only a private constructor, the class can be neither subclassed nor
 * instantiated, so its members are reached only through static access. Since javac inlines static
 * final primitive constants, changing a value here does not reach an already compiled class that
 * reads it until that class is recompiled. No two fields share a value, and each is a constant
 * expression, so any set of them can serve together as case labels in one switch without a
 * duplicate-label error.
 */
public final class R$id {
  /**
   * Smallest value in the class. Names in uppercase come first because 'B' (66) and the other
   * capitals sort below every lowercase letter (97 and up).
   */
  public static final int BOTTOM_END = 2131361793;
  
  public static final int BOTTOM_START = 2131361794;
  
  /**
   * The value sequence has gaps: BOTTOM_START holds 2131361794 and this field 2131361796, so
   * 2131361795 is unused, and neighbouring declarations need not hold neighbouring numbers.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361796;
  
  public static final int BaseQuickAdapter_dragging_support = 2131361797;
  
  public static final int BaseQuickAdapter_swiping_support = 2131361798;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131361799;
  
  /**
   * Follows 2131361799 with 2131361804, leaving four numbers unused between the two fields.
   */
  public static final int NO_DEBUG = 2131361804;
  
  public static final int SHOW_ALL = 2131361806;
  
  public static final int SHOW_PATH = 2131361807;
  
  public static final int SHOW_PROGRESS = 2131361808;
  
  public static final int TOP_END = 2131361810;
  
  public static final int TOP_START = 2131361811;
  
  /**
   * First lowercase name; 'a' (97) sorts after every uppercase letter, so it follows TOP_START,
   * and its value 2131361817 is likewise larger.
   */
  public static final int accelerate = 2131361817;
  
  public static final int accessibility_action_clickable_span = 2131361818;
  
  /**
   * The numbered names sort as strings, not as numbers: _1 is followed by _10 to _19, then _2, _20
   * and so on. Adding n to this field's value therefore does not give the field for n: 2131361819
   * + 2 = 2131361821, which is the value of _10, while _2 holds 2131361831.
   */
  public static final int accessibility_custom_action_0 = 2131361819;
  
  public static final int accessibility_custom_action_1 = 2131361820;
  
  public static final int accessibility_custom_action_10 = 2131361821;
  
  public static final int accessibility_custom_action_11 = 2131361822;
  
  public static final int accessibility_custom_action_12 = 2131361823;
  
  public static final int accessibility_custom_action_13 = 2131361824;
  
  public static final int accessibility_custom_action_14 = 2131361825;
  
  public static final int accessibility_custom_action_15 = 2131361826;
  
  public static final int accessibility_custom_action_16 = 2131361827;
  
  public static final int accessibility_custom_action_17 = 2131361828;
  
  public static final int accessibility_custom_action_18 = 2131361829;
  
  public static final int accessibility_custom_action_19 = 2131361830;
  
  /**
   * Comes after _19 (2131361830) rather than after _1, because the character '2' sorts after the
   * "19" prefix is exhausted in string order, and the value follows that order.
   */
  public static final int accessibility_custom_action_2 = 2131361831;
  
  public static final int accessibility_custom_action_20 = 2131361832;
  
  public static final int accessibility_custom_action_21 = 2131361833;
  
  public static final int accessibility_custom_action_22 = 2131361834;
  
  public static final int accessibility_custom_action_23 = 2131361835;
  
  public static final int accessibility_custom_action_24 = 2131361836;
  
  public static final int accessibility_custom_action_25 = 2131361837;
  
  public static final int accessibility_custom_action_26 = 2131361838;
  
  public static final int accessibility_custom_action_27 = 2131361839;
  
  public static final int accessibility_custom_action_28 = 2131361840;
  
  public static final int accessibility_custom_action_29 = 2131361841;
  
  public static final int accessibility_custom_action_3 = 2131361842;
  
  public static final int accessibility_custom_action_30 = 2131361843;
  
  public static final int accessibility_custom_action_31 = 2131361844;
  
  public static final int accessibility_custom_action_4 = 2131361845;
  
  public static final int accessibility_custom_action_5 = 2131361846;
  
  public static final int accessibility_custom_action_6 = 2131361847;
  
  public static final int accessibility_custom_action_7 = 2131361848;
  
  public static final int accessibility_custom_action_8 = 2131361849;
  
  public static final int accessibility_custom_action_9 = 2131361850;
  
  public static final int account_name = 2131361852;
  
  public static final int action0 = 2131361853;
  
  /**
   * Sorts ahead of action_bar because 'D' (68) is below '_' (95); names joined in camel case
   * therefore precede names with the same stem joined by underscores.
   */
  public static final int actionDown = 2131361854;
  
  public static final int actionDownUp = 2131361855;
  
  public static final int actionUp = 2131361856;
  
  public static final int action_bar = 2131361857;
  
  public static final int action_bar_activity_content = 2131361858;
  
  public static final int action_bar_container = 2131361859;
  
  public static final int action_bar_root = 2131361860;
  
  public static final int action_bar_spinner = 2131361861;
  
  public static final int action_bar_subtitle = 2131361862;
  
  public static final int action_bar_title = 2131361863;
  
  public static final int action_container = 2131361864;
  
  public static final int action_context_bar = 2131361865;
  
  public static final int action_divider = 2131361866;
  
  public static final int action_image = 2131361867;
  
  public static final int action_menu_divider = 2131361868;
  
  public static final int action_menu_presenter = 2131361869;
  
  public static final int action_mode_bar = 2131361870;
  
  public static final int action_mode_bar_stub = 2131361871;
  
  public static final int action_mode_close_button = 2131361872;
  
  public static final int action_text = 2131361873;
  
  public static final int actions = 2131361874;
  
  public static final int activity_chooser_view_content = 2131361875;
  
  public static final int ad = 2131361877;
  
  public static final int adManagerAdView = 2131361878;
  
  public static final int adView = 2131361879;
  
  public static final int ad_background_image_view = 2131361880;
  
  public static final int ad_close = 2131361881;
  
  public static final int ad_container = 2131361882;
  
  public static final int ad_countdown = 2131361883;
  
  public static final int ad_image = 2131361885;
  
  public static final int ad_image_view = 2131361886;
  
  public static final int ad_in_progress_label = 2131361888;
  
  public static final int ad_label = 2131361889;
  
  public static final int ad_parent = 2131361892;
  
  public static final int ad_skip_button = 2131361894;
  
  public static final int ad_skip_text = 2131361895;
  
  public static final int ad_time = 2131361898;
  
  public static final int add = 2131361899;
  
  public static final int additional_recyclerview = 2131361900;
  
  public static final int additional_title = 2131361901;
  
  public static final int adjust_height = 2131361903;
  
  public static final int adjust_width = 2131361904;
  
  public static final int alertTitle = 2131361907;
  
  public static final int aligned = 2131361908;
  
  public static final int alipay = 2131361909;
  
  public static final int all = 2131361910;
  
  public static final int allStates = 2131361911;
  
  public static final int always = 2131361919;
  
  public static final int animateToEnd = 2131361920;
  
  public static final int animateToStart = 2131361921;
  
  public static final int antiClockwise = 2131361922;
  
  public static final int anticipate = 2131361923;
  
  public static final int appbar = 2131361924;
  
  public static final int arc = 2131361925;
  
  public static final int asConfigured = 2131361931;
  
  public static final int async = 2131361932;
  
  public static final int audio_list_view = 2131361933;
  
  public static final int audios_parent = 2131361934;
  
  public static final int audios_recycler_view = 2131361935;
  
  public static final int auto = 2131361936;
  
  public static final int autoComplete = 2131361937;
  
  public static final int autoCompleteToEnd = 2131361938;
  
  public static final int autoCompleteToStart = 2131361939;
  
  public static final int automatic = 2131361941;
  
  public static final int avatar = 2131361942;
  
  public static final int back = 2131361943;
  
  public static final int background_image_view = 2131361946;
  
  public static final int background_place_holder_image_view = 2131361947;
  
  public static final int banner = 2131361949;
  
  public static final int banner2 = 2131361950;
  
  public static final int barrier = 2131361952;
  
  public static final int baseline = 2131361956;
  
  public static final int basic_package_title = 2131361958;
  
  public static final int basic_recyclerview = 2131361959;
  
  public static final int beginning = 2131361961;
  
  public static final int bestChoice = 2131361962;
  
  public static final int blocking = 2131361970;
  
  public static final int blurred_background_image_view = 2131361971;
  
  public static final int body = 2131361972;
  
  public static final int bottom = 2131361973;
  
  public static final int bottom_nav_group = 2131361979;
  
  public static final int bottom_nav_logo = 2131361980;
  
  public static final int bottom_nav_title = 2131361981;
  
  public static final int bottom_navigation = 2131361982;
  
  public static final int bottom_shadow = 2131361983;
  
  public static final int bounce = 2131361984;
  
  public static final int box_count = 2131361988;
  
  public static final int brief = 2131361989;
  
  public static final int briefBottom = 2131361990;
  
  public static final int brief_title = 2131361991;
  
  public static final int browse_sql = 2131361992;
  
  public static final int browser_actions_header_text = 2131361993;
  
  public static final int browser_actions_menu_item_icon = 2131361994;
  
  public static final int browser_actions_menu_item_text = 2131361995;
  
  public static final int browser_actions_menu_items = 2131361996;
  
  public static final int browser_actions_menu_view = 2131361997;
  
  public static final int btn_cancel = 2131362000;
  
  public static final int btn_ok = 2131362001;
  
  public static final int button = 2131362004;
  
  public static final int buttonPanel = 2131362005;
  
  /**
   * The four button_ fields hold 2131362006 to 2131362009 with no gap, so for n from 0 to 3 this
   * value plus n equals button_n; nothing in the class keeps that true if values change.
   */
  public static final int button_0 = 2131362006;
  
  public static final int button_1 = 2131362007;
  
  public static final int button_2 = 2131362008;
  
  public static final int button_3 = 2131362009;
  
  public static final int button_play_pause_toggle = 2131362010;
  
  public static final int buy = 2131362012;
  
  public static final int bvp_layout_indicator = 2131362013;
  
  public static final int cancel = 2131362016;
  
  public static final int cancel_action = 2131362017;
  
  public static final int cancel_button = 2131362018;
  
  public static final int card_view = 2131362019;
  
  public static final int cardview = 2131362020;
  
  public static final int carryVelocity = 2131362021;
  
  public static final int cast_button_type_closed_caption = 2131362022;
  
  public static final int cast_button_type_custom = 2131362023;
  
  public static final int cast_button_type_empty = 2131362024;
  
  public static final int cast_button_type_forward_30_seconds = 2131362025;
  
  public static final int cast_button_type_mute_toggle = 2131362026;
  
  public static final int cast_button_type_play_pause_toggle = 2131362027;
  
  public static final int cast_button_type_rewind_30_seconds = 2131362028;
  
  public static final int cast_button_type_skip_next = 2131362029;
  
  public static final int cast_button_type_skip_previous = 2131362030;
  
  public static final int cast_featurehighlight_help_text_body_view = 2131362031;
  
  public static final int cast_featurehighlight_help_text_header_view = 2131362032;
  
  public static final int cast_featurehighlight_view = 2131362033;
  
  public static final int cast_notification_id = 2131362034;
  
  public static final int cast_seek_bar = 2131362035;
  
  public static final int catchup_parent = 2131362036;
  
  public static final int category_recycler_view = 2131362037;
  
  public static final int cb_play_pause = 2131362039;
  
  public static final int center = 2131362040;
  
  public static final int centerCrop = 2131362041;
  
  public static final int centerInside = 2131362042;
  
  public static final int center_horizontal = 2131362043;
  
  public static final int center_vertical = 2131362044;
  
  public static final int chain = 2131362047;
  
  public static final int change_pw = 2131362052;
  
  public static final int channel_list = 2131362054;
  
  public static final int channel_name = 2131362055;
  
  public static final int checkbox = 2131362060;
  
  public static final int checked = 2131362061;
  
  /**
   * chip and chip1 to chip3 hold 2131362062 to 2131362065 in a row; chip_group follows at
   * 2131362066 because '_' (95) sorts after the digits (48 to 57).
   */
  public static final int chip = 2131362062;
  
  public static final int chip1 = 2131362063;
  
  public static final int chip2 = 2131362064;
  
  public static final int chip3 = 2131362065;
  
  public static final int chip_group = 2131362066;
  
  public static final int choose_photo = 2131362067;
  
  public static final int chrome_cast = 2131362068;
  
  public static final int chronometer = 2131362069;
  
  public static final int circle = 2131362070;
  
  public static final int circle_center = 2131362071;
  
  public static final int clamp = 2131362072;
  
  public static final int clear = 2131362073;
  
  public static final int clear_text = 2131362074;
  
  public static final int clip_horizontal = 2131362075;
  
  public static final int clip_vertical = 2131362076;
  
  public static final int clockwise = 2131362077;
  
  public static final int close = 2131362078;
  
  public static final int close_tiny = 2131362079;
  
  public static final int closest = 2131362080;
  
  public static final int code = 2131362081;
  
  public static final int collapseActionView = 2131362082;
  
  public static final int collect = 2131362083;
  
  public static final int collect_view = 2131362085;
  
  public static final int color = 2131362086;
  
  public static final int com_facebook_body_frame = 2131362087;
  
  public static final int com_facebook_button_xout = 2131362088;
  
  public static final int com_facebook_device_auth_instructions = 2131362089;
  
  public static final int com_facebook_fragment_container = 2131362090;
  
  public static final int com_facebook_login_fragment_progress_bar = 2131362091;
  
  public static final int com_facebook_smart_instructions_0 = 2131362092;
  
  public static final int com_facebook_smart_instructions_or = 2131362093;
  
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362094;
  
  public static final int com_facebook_tooltip_bubble_view_text_body = 2131362095;
  
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362096;
  
  public static final int comment = 2131362097;
  
  /**
   * Precedes comment_content by the same rule as the action names: 'B' (66) sorts below '_' (95).
   */
  public static final int commentButton = 2131362098;
  
  public static final int commentContent = 2131362099;
  
  public static final int commentCount = 2131362100;
  
  public static final int comment_content = 2131362101;
  
  public static final int comment_count = 2131362102;
  
  public static final int comment_date = 2131362103;
  
  public static final int comment_edit = 2131362104;
  
  public static final int comment_edit_layout = 2131362105;
  
  public static final int comment_edit_parent = 2131362106;
  
  public static final int comment_image = 2131362107;
  
  public static final int comment_recycler_view = 2131362110;
  
  public static final int comment_send = 2131362111;
  
  public static final int comments_rv = 2131362112;
  
  public static final int comments_title = 2131362113;
  
  public static final int condition = 2131362115;
  
  public static final int confirm = 2131362116;
  
  public static final int confirm_button = 2131362117;
  
  public static final int confirmation_code = 2131362122;
  
  public static final int constraint = 2131362123;
  
  public static final int container = 2131362133;
  
  public static final int container_all = 2131362134;
  
  public static final int container_current = 2131362135;
  
  public static final int content = 2131362136;
  
  public static final int contentPanel = 2131362137;
  
  public static final int contiguous = 2131362141;
  
  public static final int continuousVelocity = 2131362142;
  
  public static final int control_widget = 2131362143;
  
  public static final int controllers = 2131362144;
  
  public static final int controls_container = 2131362145;
  
  public static final int coordinator = 2131362146;
  
  public static final int coordinator_layout = 2131362147;
  
  public static final int cos = 2131362148;
  
  public static final int counterclockwise = 2131362150;
  
  public static final int cover_container = 2131362151;
  
  public static final int create_gif = 2131362152;
  
  public static final int create_time = 2131362153;
  
  public static final int currentState = 2131362154;
  
  public static final int currentTimeView = 2131362155;
  
  public static final int custom = 2131362157;
  
  public static final int customPanel = 2131362158;
  
  public static final int custom_action_left_button = 2131362159;
  
  public static final int custom_action_right_button = 2131362160;
  
  public static final int cut = 2131362162;
  
  public static final int danma_comment = 2131362163;
  
  public static final int danma_switch = 2131362164;
  
  public static final int dark = 2131362165;
  
  public static final int dash = 2131362166;
  
  public static final int dataBinding = 2131362167;
  
  public static final int date = 2131362168;
  
  public static final int date_picker_actions = 2131362170;
  
  public static final int decelerate = 2131362172;
  
  public static final int decelerateAndComplete = 2131362173;
  
  public static final int decor_content_parent = 2131362177;
  
  public static final int default_activity_button = 2131362178;
  
  public static final int delete = 2131362179;
  
  public static final int delete_history = 2131362180;
  
  public static final int deltaRelative = 2131362181;
  
  public static final int desc = 2131362183;
  
  public static final int desc_layout = 2131362184;
  
  public static final int description = 2131362185;
  
  public static final int design_bottom_sheet = 2131362186;
  
  public static final int design_menu_item_action_area = 2131362187;
  
  public static final int design_menu_item_action_area_stub = 2131362188;
  
  public static final int design_menu_item_text = 2131362189;
  
  public static final int design_navigation_view = 2131362190;
  
  public static final int detail = 2131362191;
  
  public static final int device_memory = 2131362192;
  
  public static final int dialog_back = 2131362194;
  
  public static final int dialog_button = 2131362195;
  
  public static final int dialog_close = 2131362196;
  
  public static final int dialog_title = 2131362198;
  
  public static final int directorBottom = 2131362201;
  
  public static final int director_title = 2131362202;
  
  public static final int directors = 2131362203;
  
  public static final int disableHome = 2131362204;
  
  public static final int disjoint = 2131362208;
  
  public static final int display_always = 2131362209;
  
  public static final int dmk_view = 2131362210;
  
  public static final int download = 2131362211;
  
  public static final int download_icon_state = 2131362214;
  
  public static final int download_poster = 2131362215;
  
  public static final int download_state = 2131362216;
  
  public static final int download_title = 2131362217;
  
  public static final int downloads_all = 2131362220;
  
  public static final int downloads_cancel = 2131362221;
  
  public static final int downloads_clear_normal = 2131362222;
  
  public static final int downloads_clear_selected = 2131362223;
  
  public static final int downloads_delete = 2131362224;
  
  public static final int downloads_rv_content = 2131362225;
  
  public static final int dragAnticlockwise = 2131362226;
  
  public static final int dragClockwise = 2131362227;
  
  public static final int dragDown = 2131362228;
  
  public static final int dragEnd = 2131362229;
  
  public static final int dragLeft = 2131362230;
  
  public static final int dragRight = 2131362231;
  
  public static final int dragStart = 2131362232;
  
  public static final int dragUp = 2131362233;
  
  public static final int draweeView = 2131362234;
  
  public static final int drawer_layout = 2131362235;
  
  public static final int drawerlayout_main = 2131362236;
  
  public static final int drop_shadow_bottom = 2131362237;
  
  public static final int drop_shadow_top = 2131362238;
  
  public static final int dropdown_menu = 2131362239;
  
  public static final int duration = 2131362240;
  
  public static final int durationTimeView = 2131362241;
  
  public static final int durationView = 2131362242;
  
  public static final int easeIn = 2131362244;
  
  public static final int easeInOut = 2131362245;
  
  public static final int easeOut = 2131362246;
  
  public static final int east = 2131362247;
  
  public static final int edit_comment = 2131362249;
  
  public static final int edit_icon = 2131362250;
  
  public static final int edit_query = 2131362254;
  
  public static final int edit_text = 2131362255;
  
  public static final int edittext_comment = 2131362257;
  
  public static final int effective_title = 2131362258;
  
  public static final int effective_value = 2131362259;
  
  public static final int elastic = 2131362260;
  
  public static final int end = 2131362270;
  
  public static final int endToStart = 2131362271;
  
  public static final int end_padder = 2131362272;
  
  public static final int end_text = 2131362273;
  
  public static final int end_text_container = 2131362274;
  
  public static final int enterAlways = 2131362275;
  
  public static final int enterAlwaysCollapsed = 2131362276;
  
  public static final int epg_state_icon = 2131362277;
  
  public static final int epg_viewpager = 2131362278;
  
  public static final int episode = 2131362279;
  
  public static final int episode_container = 2131362280;
  
  public static final int episode_count = 2131362281;
  
  public static final int episode_number = 2131362282;
  
  public static final int episode_select = 2131362283;
  
  public static final int episode_title_container = 2131362284;
  
  public static final int et_search = 2131362294;
  
  public static final int event_action = 2131362296;
  
  public static final int event_comment = 2131362297;
  
  public static final int event_container = 2131362298;
  
  public static final int event_des = 2131362299;
  
  public static final int event_list = 2131362300;
  
  public static final int event_pic = 2131362301;
  
  public static final int event_state = 2131362302;
  
  public static final int ex_header = 2131362304;
  
  public static final int exitUntilCollapsed = 2131362306;
  
  /**
   * The 47 exo_ fields form one unbroken run from 2131362307 to 2131362353: the span 2131362353 −
   * 2131362307 + 1 = 47 equals the number of declarations, so no number inside the run is unused.
   */
  public static final int exo_ad_overlay = 2131362307;
  
  public static final int exo_artwork = 2131362308;
  
  public static final int exo_basic_controls = 2131362309;
  
  public static final int exo_bottom_bar = 2131362310;
  
  public static final int exo_buffering = 2131362311;
  
  public static final int exo_center_controls = 2131362312;
  
  public static final int exo_check = 2131362313;
  
  public static final int exo_content_frame = 2131362314;
  
  public static final int exo_controller = 2131362315;
  
  public static final int exo_controller_placeholder = 2131362316;
  
  public static final int exo_controls_background = 2131362317;
  
  public static final int exo_duration = 2131362318;
  
  public static final int exo_error_message = 2131362319;
  
  public static final int exo_extra_controls = 2131362320;
  
  public static final int exo_extra_controls_scroll_view = 2131362321;
  
  public static final int exo_ffwd = 2131362322;
  
  public static final int exo_ffwd_with_amount = 2131362323;
  
  public static final int exo_fullscreen = 2131362324;
  
  public static final int exo_icon = 2131362325;
  
  public static final int exo_main_text = 2131362326;
  
  public static final int exo_minimal_controls = 2131362327;
  
  public static final int exo_minimal_fullscreen = 2131362328;
  
  public static final int exo_next = 2131362329;
  
  public static final int exo_overflow_hide = 2131362330;
  
  public static final int exo_overflow_show = 2131362331;
  
  public static final int exo_overlay = 2131362332;
  
  public static final int exo_pause = 2131362333;
  
  public static final int exo_play = 2131362334;
  
  public static final int exo_play_pause = 2131362335;
  
  public static final int exo_position = 2131362336;
  
  public static final int exo_prev = 2131362337;
  
  public static final int exo_progress = 2131362338;
  
  public static final int exo_progress_placeholder = 2131362339;
  
  public static final int exo_repeat_toggle = 2131362340;
  
  public static final int exo_rew = 2131362341;
  
  public static final int exo_rew_with_amount = 2131362342;
  
  public static final int exo_settings = 2131362343;
  
  public static final int exo_settings_listview = 2131362344;
  
  public static final int exo_shuffle = 2131362345;
  
  public static final int exo_shutter = 2131362346;
  
  public static final int exo_sub_text = 2131362347;
  
  public static final int exo_subtitle = 2131362348;
  
  public static final int exo_subtitles = 2131362349;
  
  public static final int exo_text = 2131362350;
  
  public static final int exo_time = 2131362351;
  
  public static final int exo_track_selection_view = 2131362352;
  
  public static final int exo_vr = 2131362353;
  
  public static final int expand_activities_button = 2131362354;
  
  public static final int expanded_controller_layout = 2131362356;
  
  public static final int expanded_menu = 2131362357;
  
  public static final int expire_title = 2131362358;
  
  public static final int expire_value = 2131362359;
  
  public static final int extra_views_container = 2131362361;
  
  public static final int fade = 2131362363;
  
  public static final int fail_back = 2131362364;
  
  public static final int fav_item = 2131362367;
  
  public static final int fill = 2131362370;
  
  public static final int fill_horizontal = 2131362371;
  
  public static final int fill_vertical = 2131362372;
  
  public static final int filled = 2131362373;
  
  public static final int filter = 2131362374;
  
  public static final int filter_condition_view = 2131362375;
  
  public static final int fit = 2131362376;
  
  public static final int fitCenter = 2131362377;
  
  public static final int fitEnd = 2131362378;
  
  public static final int fitStart = 2131362379;
  
  public static final int fitXY = 2131362381;
  
  public static final int fixed = 2131362382;
  
  public static final int fixed_height = 2131362383;
  
  public static final int fixed_width = 2131362384;
  
  public static final int flip = 2131362387;
  
  public static final int floating = 2131362388;
  
  public static final int follow = 2131362389;
  
  public static final int followState = 2131362390;
  
  public static final int forever = 2131362397;
  
  public static final int forget_pin_code = 2131362404;
  
  public static final int fragment_container = 2131362409;
  
  public static final int fragment_container_view_tag = 2131362410;
  
  public static final int fragment_video_view = 2131362411;
  
  public static final int frost = 2131362412;
  
  public static final int full_screen = 2131362413;
  
  public static final int fullscreen_button = 2131362416;
  
  public static final int ghost_view = 2131362424;
  
  public static final int ghost_view_holder = 2131362425;
  
  public static final int glide_custom_view_target_tag = 2131362430;
  
  public static final int gone = 2131362431;
  
  public static final int google_ad = 2131362432;
  
  public static final int google_ad_parent = 2131362433;
  
  public static final int graphic_comment_collect = 2131362437;
  
  public static final int graphic_comment_comments = 2131362438;
  
  public static final int graphic_comment_edit_all = 2131362439;
  
  public static final int graphic_comment_like = 2131362440;
  
  public static final int graphic_comment_share = 2131362441;
  
  public static final int graphic_main_viewpager = 2131362449;
  
  public static final int group_divider = 2131362457;
  
  public static final int guideline = 2131362460;
  
  public static final int guidelineBottom = 2131362461;
  
  public static final int guidelineLeft = 2131362462;
  
  public static final int guidelineRight = 2131362463;
  
  public static final int guidelineTop = 2131362464;
  
  public static final int header_title = 2131362468;
  
  public static final int headers = 2131362469;
  
  public static final int history_flow = 2131362476;
  
  public static final int history_group = 2131362477;
  
  public static final int history_title = 2131362478;
  
  public static final int home = 2131362481;
  
  public static final int homeAsUp = 2131362482;
  
  public static final int home_logo = 2131362483;
  
  public static final int honorRequest = 2131362487;
  
  public static final int horizontal = 2131362488;
  
  public static final int horizontal_only = 2131362489;
  
  public static final int host = 2131362490;
  
  public static final int hot_search_group = 2131362494;
  
  public static final int hot_search_recycler_view = 2131362495;
  
  public static final int hot_search_title = 2131362496;
  
  public static final int icon = 2131362501;
  
  public static final int icon_group = 2131362502;
  
  public static final int icon_only = 2131362503;
  
  public static final int icon_view = 2131362505;
  
  public static final int ifRoom = 2131362506;
  
  public static final int ignore = 2131362507;
  
  public static final int ignoreRequest = 2131362508;
  
  public static final int image = 2131362509;
  
  public static final int img_indication = 2131362511;
  
  public static final int immediateStop = 2131362512;
  
  public static final int included = 2131362513;
  
  public static final int indicator_view = 2131362514;
  
  public static final int info = 2131362515;
  
  public static final int info_email = 2131362518;
  
  public static final int info_name = 2131362519;
  
  public static final int info_view = 2131362521;
  
  public static final int inline = 2131362522;
  
  public static final int invisible = 2131362525;
  
  public static final int inward = 2131362526;
  
  public static final int italic = 2131362527;
  
  public static final int item_touch_helper_previous_elevation = 2131362528;
  
  public static final int iv_arrow = 2131362529;
  
  public static final int iv_delete = 2131362532;
  
  public static final int iv_icon = 2131362536;
  
  public static final int iv_loading = 2131362537;
  
  public static final int iv_poster = 2131362539;
  
  public static final int jumpToEnd = 2131362545;
  
  public static final int jumpToStart = 2131362546;
  
  public static final int labeled = 2131362547;
  
  public static final int large = 2131362553;
  
  public static final int layout = 2131362556;
  
  public static final int layout_choose_quality = 2131362557;
  
  public static final int layout_cover = 2131362558;
  
  public static final int left = 2131362559;
  
  public static final int leftToRight = 2131362560;
  
  public static final int left_bottom = 2131362561;
  
  public static final int left_info = 2131362562;
  
  public static final int left_top = 2131362563;
  
  public static final int light = 2131362565;
  
  public static final int likeButton = 2131362567;
  
  public static final int likeCount = 2131362568;
  
  public static final int like_count = 2131362569;
  
  public static final int line = 2131362570;
  
  public static final int line1 = 2131362571;
  
  public static final int line3 = 2131362572;
  
  public static final int linear = 2131362579;
  
  public static final int list = 2131362580;
  
  public static final int listMode = 2131362581;
  
  public static final int list_item = 2131362582;
  
  public static final int live_icon = 2131362585;
  
  public static final int live_indicator_dot = 2131362586;
  
  public static final int live_indicator_text = 2131362587;
  
  public static final int live_indicators = 2131362588;
  
  public static final int live_type = 2131362589;
  
  public static final int live_video_indicator = 2131362590;
  
  public static final int ll_downloads_item = 2131362592;
  
  public static final int ll_my_downloads = 2131362593;
  
  public static final int load_more_load_complete_view = 2131362596;
  
  public static final int load_more_load_end_view = 2131362597;
  
  public static final int load_more_load_fail_view = 2131362598;
  
  public static final int load_more_loading_view = 2131362599;
  
  public static final int loadingProgress = 2131362601;
  
  public static final int loadingView = 2131362602;
  
  public static final int loading_icon = 2131362603;
  
  public static final int loading_indicator = 2131362604;
  
  public static final int loading_progress = 2131362605;
  
  public static final int loading_text = 2131362606;
  
  public static final int lock_img = 2131362607;
  
  public static final int lock_screen = 2131362608;
  
  public static final int logout = 2131362610;
  
  public static final int main_content = 2131362611;
  
  public static final int main_layout = 2131362612;
  
  public static final int main_top = 2131362614;
  
  public static final int man = 2131362615;
  
  public static final int markedImageView = 2131362616;
  
  public static final int masked = 2131362617;
  
  public static final int match_constraint = 2131362618;
  
  public static final int match_parent = 2131362619;
  
  /**
   * The 19 material_ fields fill 2131362620 to 2131362638 with no gaps (2131362638 − 2131362620 +
   * 1 = 19).
   */
  public static final int material_clock_display = 2131362620;
  
  public static final int material_clock_face = 2131362621;
  
  public static final int material_clock_hand = 2131362622;
  
  public static final int material_clock_period_am_button = 2131362623;
  
  public static final int material_clock_period_pm_button = 2131362624;
  
  public static final int material_clock_period_toggle = 2131362625;
  
  public static final int material_hour_text_input = 2131362626;
  
  public static final int material_hour_tv = 2131362627;
  
  public static final int material_label = 2131362628;
  
  public static final int material_minute_text_input = 2131362629;
  
  public static final int material_minute_tv = 2131362630;
  
  public static final int material_textinput_timepicker = 2131362631;
  
  public static final int material_timepicker_cancel_button = 2131362632;
  
  public static final int material_timepicker_container = 2131362633;
  
  public static final int material_timepicker_edit_text = 2131362634;
  
  public static final int material_timepicker_mode_button = 2131362635;
  
  public static final int material_timepicker_ok_button = 2131362636;
  
  public static final int material_timepicker_view = 2131362637;
  
  public static final int material_value_index = 2131362638;
  
  public static final int matrix = 2131362639;
  
  public static final int media_actions = 2131362641;
  
  public static final int media_controller_compat_view_tag = 2131362642;
  
  public static final int media_route_menu_item = 2131362643;
  
  public static final int menu_button = 2131362645;
  
  public static final int menu_root = 2131362647;
  
  public static final int message = 2131362648;
  
  public static final int messageContainer = 2131362649;
  
  public static final int messageRecyclerView = 2131362650;
  
  public static final int message_count = 2131362652;
  
  public static final int message_list_switch = 2131362654;
  
  public static final int message_list_view = 2131362655;
  
  public static final int message_state = 2131362656;
  
  public static final int message_type = 2131362658;
  
  public static final int messenger_send_button = 2131362659;
  
  public static final int meta = 2131362660;
  
  public static final int method = 2131362661;
  
  public static final int middle = 2131362662;
  
  public static final int mini = 2131362664;
  
  public static final int mirror = 2131362668;
  
  public static final int month_grid = 2131362673;
  
  public static final int month_navigation_bar = 2131362674;
  
  public static final int month_navigation_fragment_toggle = 2131362675;
  
  public static final int month_navigation_next = 2131362676;
  
  public static final int month_navigation_previous = 2131362677;
  
  public static final int month_title = 2131362678;
  
  public static final int more = 2131362679;
  
  public static final int motion_base = 2131362681;
  
  /**
   * The 52 mr_ fields fill 2131362682 to 2131362733 without a gap, and the mtrl_ run that follows
   * continues at 2131362734.
   */
  public static final int mr_art = 2131362682;
  
  public static final int mr_cast_checkbox = 2131362683;
  
  public static final int mr_cast_close_button = 2131362684;
  
  public static final int mr_cast_divider = 2131362685;
  
  public static final int mr_cast_group_icon = 2131362686;
  
  public static final int mr_cast_group_name = 2131362687;
  
  public static final int mr_cast_group_progress_bar = 2131362688;
  
  public static final int mr_cast_header_name = 2131362689;
  
  public static final int mr_cast_list = 2131362690;
  
  public static final int mr_cast_meta_art = 2131362691;
  
  public static final int mr_cast_meta_background = 2131362692;
  
  public static final int mr_cast_meta_black_scrim = 2131362693;
  
  public static final int mr_cast_meta_subtitle = 2131362694;
  
  public static final int mr_cast_meta_title = 2131362695;
  
  public static final int mr_cast_mute_button = 2131362696;
  
  public static final int mr_cast_route_icon = 2131362697;
  
  public static final int mr_cast_route_name = 2131362698;
  
  public static final int mr_cast_route_progress_bar = 2131362699;
  
  public static final int mr_cast_stop_button = 2131362700;
  
  public static final int mr_cast_volume_layout = 2131362701;
  
  public static final int mr_cast_volume_slider = 2131362702;
  
  public static final int mr_chooser_list = 2131362703;
  
  public static final int mr_chooser_route_desc = 2131362704;
  
  public static final int mr_chooser_route_icon = 2131362705;
  
  public static final int mr_chooser_route_name = 2131362706;
  
  public static final int mr_chooser_title = 2131362707;
  
  public static final int mr_close = 2131362708;
  
  public static final int mr_control_divider = 2131362709;
  
  public static final int mr_control_playback_ctrl = 2131362710;
  
  public static final int mr_control_subtitle = 2131362711;
  
  public static final int mr_control_title = 2131362712;
  
  public static final int mr_control_title_container = 2131362713;
  
  public static final int mr_custom_control = 2131362714;
  
  public static final int mr_default_control = 2131362715;
  
  public static final int mr_dialog_area = 2131362716;
  
  public static final int mr_expandable_area = 2131362717;
  
  public static final int mr_group_expand_collapse = 2131362718;
  
  public static final int mr_group_volume_route_name = 2131362719;
  
  public static final int mr_media_main_control = 2131362720;
  
  public static final int mr_name = 2131362721;
  
  public static final int mr_picker_close_button = 2131362722;
  
  public static final int mr_picker_header_name = 2131362723;
  
  public static final int mr_picker_list = 2131362724;
  
  public static final int mr_picker_route_icon = 2131362725;
  
  public static final int mr_picker_route_name = 2131362726;
  
  public static final int mr_picker_route_progress_bar = 2131362727;
  
  public static final int mr_playback_control = 2131362728;
  
  public static final int mr_title_bar = 2131362729;
  
  public static final int mr_volume_control = 2131362730;
  
  public static final int mr_volume_group_list = 2131362731;
  
  public static final int mr_volume_item_icon = 2131362732;
  
  public static final int mr_volume_slider = 2131362733;
  
  /**
   * The 23 mtrl_ fields fill 2131362734 to 2131362756 (2131362756 − 2131362734 + 1 = 23), so the
   * value runs of the material_, mr_ and mtrl_ groups each have no gaps inside them.
   */
  public static final int mtrl_anchor_parent = 2131362734;
  
  public static final int mtrl_calendar_day_selector_frame = 2131362735;
  
  public static final int mtrl_calendar_days_of_week = 2131362736;
  
  public static final int mtrl_calendar_frame = 2131362737;
  
  public static final int mtrl_calendar_main_pane = 2131362738;
  
  public static final int mtrl_calendar_months = 2131362739;
  
  public static final int mtrl_calendar_selection_frame = 2131362740;
  
  public static final int mtrl_calendar_text_input_frame = 2131362741;
  
  public static final int mtrl_calendar_year_selector_frame = 2131362742;
  
  public static final int mtrl_card_checked_layer_id = 2131362743;
  
  public static final int mtrl_child_content_container = 2131362744;
  
  public static final int mtrl_internal_children_alpha_tag = 2131362745;
  
  public static final int mtrl_motion_snapshot_view = 2131362746;
  
  public static final int mtrl_picker_fullscreen = 2131362747;
  
  public static final int mtrl_picker_header = 2131362748;
  
  public static final int mtrl_picker_header_selection_text = 2131362749;
  
  public static final int mtrl_picker_header_title_and_selection = 2131362750;
  
  public static final int mtrl_picker_header_toggle = 2131362751;
  
  public static final int mtrl_picker_text_input_date = 2131362752;
  
  public static final int mtrl_picker_text_input_range_end = 2131362753;
  
  public static final int mtrl_picker_text_input_range_start = 2131362754;
  
  public static final int mtrl_picker_title_text = 2131362755;
  
  public static final int mtrl_view_tag_bottom_padding = 2131362756;
  
  public static final int multi_page = 2131362757;
  
  public static final int multi_page_overlap = 2131362758;
  
  public static final int multi_page_scale = 2131362759;
  
  public static final int multiply = 2131362760;
  
  public static final int my_download = 2131362761;
  
  public static final int name = 2131362764;
  
  public static final int nav_back = 2131362766;
  
  public static final int navigation_bar = 2131362767;
  
  public static final int navigation_bar_item_icon_view = 2131362768;
  
  public static final int navigation_bar_item_labels_group = 2131362769;
  
  public static final int navigation_bar_item_large_label_view = 2131362770;
  
  public static final int navigation_bar_item_small_label_view = 2131362771;
  
  public static final int navigation_header_container = 2131362773;
  
  public static final int navigation_scroll_view = 2131362774;
  
  public static final int network_speed = 2131362775;
  
  public static final int network_state = 2131362776;
  
  public static final int never = 2131362777;
  
  public static final int neverCompleteToEnd = 2131362778;
  
  public static final int neverCompleteToStart = 2131362779;
  
  public static final int never_display = 2131362780;
  
  public static final int next_episode = 2131362787;
  
  public static final int nickName = 2131362790;
  
  public static final int nick_name = 2131362791;
  
  public static final int noState = 2131362797;
  
  public static final int no_data_icon = 2131362798;
  
  public static final int no_data_text = 2131362799;
  
  public static final int none = 2131362800;
  
  public static final int normal = 2131362801;
  
  public static final int north = 2131362802;
  
  public static final int notification_background = 2131362805;
  
  public static final int notification_main_column = 2131362806;
  
  public static final int notification_main_column_container = 2131362807;
  
  public static final int notify = 2131362808;
  
  public static final int now_pin = 2131362809;
  
  public static final int number = 2131362813;
  
  public static final int off = 2131362814;
  
  public static final int ok = 2131362815;
  
  public static final int on = 2131362816;
  
  public static final int onAttachStateChangeListener = 2131362817;
  
  public static final int onDateChanged = 2131362818;
  
  public static final int onyear = 2131362821;
  
  public static final int open_graph = 2131362823;
  
  public static final int operate = 2131362824;
  
  public static final int order_title = 2131362830;
  
  public static final int order_value = 2131362831;
  
  public static final int outline = 2131362832;
  
  public static final int outward = 2131362834;
  
  public static final int overshoot = 2131362837;
  
  public static final int package_name = 2131362838;
  
  public static final int packed = 2131362840;
  
  public static final int page = 2131362841;
  
  public static final int panel = 2131362842;
  
  public static final int parallax = 2131362843;
  
  public static final int parent = 2131362844;
  
  public static final int parentPanel = 2131362845;
  
  public static final int parentRelative = 2131362846;
  
  public static final int parent_lock_remind = 2131362849;
  
  public static final int parent_lock_submit = 2131362850;
  
  public static final int parent_matrix = 2131362851;
  
  public static final int parent_view = 2131362852;
  
  public static final int parental_control = 2131362853;
  
  public static final int password_toggle = 2131362858;
  
  public static final int path = 2131362859;
  
  public static final int pathRelative = 2131362860;
  
  public static final int paypal = 2131362862;
  
  public static final int percent = 2131362864;
  
  public static final int person = 2131362865;
  
  public static final int photos_container = 2131362872;
  
  public static final int pin = 2131362874;
  
  public static final int placeholder = 2131362876;
  
  public static final int play = 2131362877;
  
  public static final int playPause = 2131362878;
  
  public static final int playProgress = 2131362879;
  
  public static final int play_button = 2131362882;
  
  public static final int play_count = 2131362884;
  
  public static final int play_icon = 2131362885;
  
  public static final int play_pause_button = 2131362886;
  
  public static final int play_progress = 2131362887;
  
  public static final int player_back = 2131362888;
  
  public static final int player_parent = 2131362889;
  
  public static final int player_state_view = 2131362890;
  
  public static final int player_view = 2131362891;
  
  public static final int player_view_ad = 2131362892;
  
  public static final int playing_img = 2131362893;
  
  public static final int pop_text = 2131362895;
  
  public static final int position = 2131362899;
  
  public static final int positionView = 2131362900;
  
  public static final int postLayout = 2131362901;
  
  /**
   * poster and poster1 to poster3 hold 2131362903 to 2131362906 in a row; poster_container follows
   * because '_' sorts after the digits.
   */
  public static final int poster = 2131362903;
  
  public static final int poster1 = 2131362904;
  
  public static final int poster2 = 2131362905;
  
  public static final int poster3 = 2131362906;
  
  public static final int poster_container = 2131362907;
  
  public static final int poster_cover = 2131362908;
  
  public static final int praise_count = 2131362911;
  
  public static final int praise_image = 2131362912;
  
  public static final int price = 2131362917;
  
  public static final int pro_percent = 2131362921;
  
  public static final int progress = 2131362927;
  
  public static final int progressBar = 2131362928;
  
  public static final int progress_bar = 2131362929;
  
  public static final int progress_circular = 2131362930;
  
  public static final int progress_horizontal = 2131362931;
  
  public static final int protocol = 2131362932;
  
  public static final int purchase_history = 2131362933;
  
  public static final int purchase_history_item = 2131362934;
  
  public static final int purchase_title = 2131362935;
  
  public static final int purchase_value = 2131362936;
  
  public static final int quality = 2131362942;
  
  public static final int quality_name = 2131362943;
  
  public static final int quality_parent = 2131362944;
  
  public static final int quality_recycler_view = 2131362945;
  
  public static final int quality_select_icon = 2131362946;
  
  public static final int radio = 2131362948;
  
  public static final int radio_group = 2131362956;
  
  public static final int rating_bar = 2131362962;
  
  public static final int rating_container = 2131362963;
  
  public static final int recommends_rv = 2131362967;
  
  public static final int rectangles = 2131362971;
  
  public static final int recyclerView = 2131362972;
  
  public static final int recycler_view = 2131362975;
  
  public static final int recycler_view_episode = 2131362976;
  
  public static final int recycler_view_quality = 2131362977;
  
  public static final int redemption_code = 2131362978;
  
  public static final int related_container = 2131362983;
  
  public static final int related_flow = 2131362984;
  
  public static final int related_group = 2131362985;
  
  public static final int related_refresh = 2131362986;
  
  public static final int related_refresh_icon = 2131362987;
  
  public static final int related_title = 2131362988;
  
  public static final int rental = 2131362990;
  
  public static final int repeat = 2131362991;
  
  public static final int replay = 2131362992;
  
  public static final int request_size = 2131362993;
  
  public static final int request_time = 2131362994;
  
  public static final int response = 2131362997;
  
  public static final int response_size = 2131362998;
  
  public static final int response_time = 2131362999;
  
  public static final int reverseSawtooth = 2131363002;
  
  public static final int right = 2131363005;
  
  public static final int rightToLeft = 2131363006;
  
  public static final int right_bottom = 2131363007;
  
  public static final int right_control = 2131363008;
  
  public static final int right_icon = 2131363009;
  
  public static final int right_side = 2131363010;
  
  public static final int right_top = 2131363011;
  
  public static final int ripple = 2131363012;
  
  public static final int root = 2131363014;
  
  public static final int root_view = 2131363015;
  
  public static final int round1 = 2131363016;
  
  public static final int round2 = 2131363017;
  
  public static final int round_rect = 2131363018;
  
  public static final int rounded = 2131363019;
  
  public static final int row_index_key = 2131363020;
  
  public static final int rv_category = 2131363022;
  
  public static final int rv_episode = 2131363023;
  
  public static final int rv_history = 2131363024;
  
  public static final int rv_photos = 2131363025;
  
  public static final int rv_popular = 2131363026;
  
  public static final int rv_related = 2131363028;
  
  public static final int rv_season_name = 2131363029;
  
  public static final int rv_trailers = 2131363031;
  
  public static final int rv_videos = 2131363032;
  
  public static final int rvb_banner_image_view_id = 2131363033;
  
  public static final int save = 2131363035;
  
  public static final int save_non_transition_alpha = 2131363036;
  
  public static final int save_overlay_view = 2131363037;
  
  public static final int sawtooth = 2131363038;
  
  public static final int scale = 2131363039;
  
  public static final int screen = 2131363040;
  
  public static final int scroll = 2131363041;
  
  public static final int scrollIndicatorDown = 2131363042;
  
  public static final int scrollIndicatorUp = 2131363043;
  
  public static final int scrollView = 2131363044;
  
  public static final int scrollable = 2131363045;
  
  public static final int search = 2131363046;
  
  public static final int search_badge = 2131363047;
  
  public static final int search_bar = 2131363048;
  
  public static final int search_button = 2131363051;
  
  public static final int search_close_btn = 2131363054;
  
  public static final int search_container = 2131363055;
  
  public static final int search_content = 2131363056;
  
  public static final int search_count = 2131363057;
  
  public static final int search_edit_frame = 2131363058;
  
  public static final int search_go_btn = 2131363059;
  
  public static final int search_icon = 2131363061;
  
  public static final int search_item = 2131363062;
  
  public static final int search_mag_icon = 2131363063;
  
  public static final int search_parent = 2131363064;
  
  public static final int search_plate = 2131363065;
  
  public static final int search_src_text = 2131363066;
  
  public static final int search_voice_btn = 2131363067;
  
  public static final int season_container = 2131363068;
  
  public static final int seek_bar = 2131363070;
  
  public static final int seek_bar_indicators = 2131363071;
  
  public static final int select_dialog_listview = 2131363072;
  
  public static final int selected = 2131363073;
  
  public static final int selected_icon = 2131363075;
  
  public static final int selection_type = 2131363076;
  
  public static final int sender = 2131363077;
  
  public static final int setting = 2131363079;
  
  public static final int settings = 2131363080;
  
  public static final int shareButton = 2131363083;
  
  public static final int shareCount = 2131363084;
  
  public static final int share_button = 2131363085;
  
  public static final int share_curl = 2131363087;
  
  public static final int share_text = 2131363088;
  
  public static final int sharedValueSet = 2131363089;
  
  public static final int sharedValueUnset = 2131363090;
  
  public static final int shortcut = 2131363092;
  
  public static final int showCustom = 2131363093;
  
  public static final int showHome = 2131363094;
  
  public static final int showTitle = 2131363095;
  
  public static final int sign_out = 2131363099;
  
  public static final int sin = 2131363103;
  
  public static final int size = 2131363104;
  
  public static final int size_parent = 2131363105;
  
  public static final int size_recycler_view = 2131363106;
  
  public static final int skip_ad = 2131363108;
  
  public static final int skipped = 2131363109;
  
  public static final int slash = 2131363110;
  
  public static final int slide = 2131363111;
  
  public static final int small = 2131363114;
  
  public static final int smooth = 2131363115;
  
  public static final int snackbar_action = 2131363116;
  
  public static final int snackbar_text = 2131363117;
  
  public static final int snap = 2131363118;
  
  public static final int south = 2131363120;
  
  public static final int spaceLine = 2131363121;
  
  public static final int spacer = 2131363122;
  
  public static final int special_effects_controller_view_tag = 2131363123;
  
  public static final int speed_parent = 2131363124;
  
  public static final int speed_recycler_view = 2131363125;
  
  public static final int spherical_gl_surface_view = 2131363126;
  
  public static final int spline = 2131363127;
  
  public static final int split_action_bar = 2131363128;
  
  public static final int spread = 2131363129;
  
  public static final int spread_inside = 2131363130;
  
  public static final int spring = 2131363131;
  
  public static final int square = 2131363132;
  
  public static final int src_atop = 2131363133;
  
  public static final int src_in = 2131363134;
  
  public static final int src_over = 2131363135;
  
  public static final int ssl = 2131363136;
  
  public static final int standard = 2131363137;
  
  public static final int starBottom = 2131363138;
  
  public static final int star_title = 2131363139;
  
  public static final int stars = 2131363140;
  
  public static final int start = 2131363141;
  
  public static final int startHorizontal = 2131363142;
  
  public static final int startToEnd = 2131363144;
  
  public static final int startVertical = 2131363145;
  
  public static final int start_ad = 2131363146;
  
  public static final int start_play = 2131363147;
  
  public static final int start_text = 2131363149;
  
  public static final int start_text_container = 2131363150;
  
  public static final int state_control_button = 2131363151;
  
  public static final int state_icon = 2131363152;
  
  public static final int state_tips = 2131363153;
  
  public static final int staticLayout = 2131363154;
  
  public static final int staticPostLayout = 2131363155;
  
  public static final int status = 2131363156;
  
  public static final int status_bar_latest_event_content = 2131363157;
  
  public static final int status_text = 2131363158;
  
  public static final int stop = 2131363159;
  
  public static final int stretch = 2131363160;
  
  public static final int submenuarrow = 2131363162;
  
  public static final int submit_area = 2131363164;
  
  public static final int subscription_item = 2131363167;
  
  public static final int subtitle_view = 2131363169;
  
  public static final int subtitles_parent = 2131363170;
  
  public static final int subtitles_recycler_view = 2131363171;
  
  public static final int surface_view = 2131363176;
  
  public static final int swipe_layout = 2131363177;
  
  public static final int swipe_refresh = 2131363178;
  
  public static final int tabContainer = 2131363181;
  
  public static final int tabMode = 2131363183;
  
  public static final int tab_date = 2131363184;
  
  public static final int tab_host = 2131363185;
  
  public static final int tab_layout = 2131363186;
  
  public static final int tab_week = 2131363187;
  
  public static final int tablet_framelayout = 2131363188;
  
  public static final int tablet_graphic_comment = 2131363189;
  
  public static final int tablet_graphic_menu_item = 2131363191;
  
  public static final int tabs = 2131363192;
  
  /**
   * The tag_ fields span 2131363193 to 2131363206, 14 numbers for 13 declarations; 2131363200 is
   * the one skipped, between tag_on_receive_content_mime_types and tag_screen_reader_focusable.
   */
  public static final int tag_accessibility_actions = 2131363193;
  
  public static final int tag_accessibility_clickable_spans = 2131363194;
  
  public static final int tag_accessibility_heading = 2131363195;
  
  public static final int tag_accessibility_pane_title = 2131363196;
  
  public static final int tag_on_apply_window_listener = 2131363197;
  
  public static final int tag_on_receive_content_listener = 2131363198;
  
  public static final int tag_on_receive_content_mime_types = 2131363199;
  
  public static final int tag_screen_reader_focusable = 2131363201;
  
  public static final int tag_state_description = 2131363202;
  
  public static final int tag_transition_group = 2131363203;
  
  public static final int tag_unhandled_key_event_manager = 2131363204;
  
  public static final int tag_unhandled_key_listeners = 2131363205;
  
  public static final int tag_window_insets_animation_callback = 2131363206;
  
  public static final int take_photo = 2131363207;
  
  public static final int test_checkbox_android_button_tint = 2131363209;
  
  public static final int test_checkbox_app_button_tint = 2131363210;
  
  public static final int test_radiobutton_android_button_tint = 2131363211;
  
  public static final int test_radiobutton_app_button_tint = 2131363212;
  
  public static final int text = 2131363213;
  
  public static final int text2 = 2131363214;
  
  public static final int textSpacerNoButtons = 2131363216;
  
  public static final int textSpacerNoTitle = 2131363217;
  
  public static final int textTitle = 2131363219;
  
  public static final int textWatcher = 2131363221;
  
  public static final int text_count = 2131363222;
  
  public static final int text_input_end_icon = 2131363223;
  
  public static final int text_input_error_icon = 2131363224;
  
  public static final int text_input_start_icon = 2131363225;
  
  public static final int text_list_view = 2131363226;
  
  public static final int textinput_counter = 2131363227;
  
  public static final int textinput_error = 2131363228;
  
  public static final int textinput_helper_text = 2131363229;
  
  public static final int textinput_placeholder = 2131363230;
  
  public static final int textinput_prefix_text = 2131363231;
  
  public static final int textinput_suffix_text = 2131363232;
  
  /**
   * Holds 2131363236 although it is declared before texture_view, which holds 2131363234; this is
   * the one place where declaration order and value order differ, and nothing in the class depends
   * on either order.
   */
  public static final int textview_quality = 2131363236;
  
  /**
   * Its value 2131363234 lies between text_list_view's range neighbour textinput_suffix_text
   * (2131363232) and textview_quality (2131363236), so it stays distinct from both.
   */
  public static final int texture_view = 2131363234;
  
  /**
   * Resumes the rising sequence at 2131363237, one above textview_quality.
   */
  public static final int time = 2131363237;
  
  public static final int timeGroup = 2131363238;
  
  public static final int timeZone = 2131363239;
  
  public static final int timeZoneGroup = 2131363240;
  
  public static final int timeZoneIcon = 2131363241;
  
  public static final int timeZoneRange = 2131363242;
  
  public static final int tips = 2131363247;
  
  public static final int tips_point = 2131363248;
  
  public static final int title = 2131363249;
  
  public static final int titleDividerNoCustom = 2131363250;
  
  public static final int title_group = 2131363254;
  
  public static final int title_layout = 2131363255;
  
  public static final int title_template = 2131363256;
  
  public static final int title_view = 2131363258;
  
  public static final int toEnd = 2131363259;
  
  public static final int toggle = 2131363260;
  
  public static final int toolbar = 2131363261;
  
  public static final int toolbar_layout = 2131363262;
  
  public static final int toolbar_title = 2131363263;
  
  public static final int tooltip = 2131363264;
  
  public static final int tooltip_container = 2131363265;
  
  public static final int top = 2131363266;
  
  public static final int topNavigation = 2131363267;
  
  public static final int topNavigationButtons = 2131363268;
  
  public static final int topPanel = 2131363269;
  
  public static final int top_container = 2131363271;
  
  public static final int top_layout = 2131363273;
  
  public static final int top_shadow = 2131363276;
  
  public static final int total_size = 2131363277;
  
  public static final int touch_outside = 2131363278;
  
  public static final int trailer_tips = 2131363279;
  
  public static final int trailers_container = 2131363280;
  
  public static final int transitionToEnd = 2131363283;
  
  public static final int transitionToStart = 2131363284;
  
  public static final int transition_current_scene = 2131363285;
  
  public static final int transition_layout_save = 2131363286;
  
  public static final int transition_position = 2131363287;
  
  public static final int transition_scene_layoutid_cache = 2131363288;
  
  public static final int transition_transform = 2131363289;
  
  public static final int triangle = 2131363292;
  
  public static final int try_countdown = 2131363293;
  
  public static final int try_time = 2131363294;
  
  public static final int tv = 2131363295;
  
  public static final int tv_history = 2131363312;
  
  public static final int tv_join = 2131363313;
  
  public static final int tv_msg = 2131363314;
  
  public static final int tv_my_downloads = 2131363315;
  
  public static final int tv_num = 2131363316;
  
  public static final int tv_percent = 2131363317;
  
  public static final int tv_popular = 2131363319;
  
  public static final int tv_prompt = 2131363322;
  
  public static final int tv_title = 2131363325;
  
  public static final int type = 2131363327;
  
  public static final int unchecked = 2131363329;
  
  public static final int uniform = 2131363330;
  
  public static final int unknown = 2131363331;
  
  public static final int unlabeled = 2131363332;
  
  public static final int up = 2131363333;
  
  public static final int url = 2131363334;
  
  public static final int useLogo = 2131363335;
  
  public static final int user_avatar = 2131363336;
  
  public static final int user_head_portrait = 2131363339;
  
  public static final int user_info = 2131363340;
  
  public static final int user_name = 2131363342;
  
  public static final int user_time = 2131363343;
  
  public static final int username = 2131363344;
  
  public static final int vertical = 2131363352;
  
  public static final int verticalLine = 2131363353;
  
  public static final int vertical_only = 2131363354;
  
  public static final int videoInfoGroup = 2131363355;
  
  public static final int video_decoder_gl_surface_view = 2131363356;
  
  public static final int video_mute = 2131363357;
  
  public static final int video_title = 2131363358;
  
  public static final int video_view = 2131363359;
  
  public static final int videos_container = 2131363360;
  
  public static final int view = 2131363361;
  
  public static final int view_offset_helper = 2131363372;
  
  public static final int view_pager = 2131363373;
  
  public static final int view_transition = 2131363374;
  
  public static final int view_tree_lifecycle_owner = 2131363375;
  
  public static final int view_tree_saved_state_registry_owner = 2131363376;
  
  public static final int view_tree_view_model_store_owner = 2131363377;
  
  public static final int viewpager = 2131363379;
  
  public static final int visible = 2131363380;
  
  public static final int visible_removing_fragment_view_tag = 2131363381;
  
  public static final int vod_details_bottom_container = 2131363382;
  
  public static final int vod_info_parent = 2131363384;
  
  public static final int vod_type_flow_layout = 2131363387;
  
  public static final int volume_item_container = 2131363391;
  
  public static final int vp_main = 2131363392;
  
  public static final int watch_count = 2131363393;
  
  public static final int watch_history = 2131363394;
  
  public static final int webView = 2131363395;
  
  public static final int west = 2131363398;
  
  public static final int when_playing = 2131363400;
  
  public static final int wide = 2131363401;
  
  public static final int withText = 2131363402;
  
  public static final int withinBounds = 2131363403;
  
  public static final int woman = 2131363404;
  
  public static final int worm = 2131363405;
  
  public static final int wrap = 2131363406;
  
  public static final int wrap_content = 2131363407;
  
  public static final int wrap_content_constrained = 2131363408;
  
  public static final int writerBottom = 2131363409;
  
  public static final int writer_title = 2131363411;
  
  public static final int writers = 2131363412;
  
  public static final int x_left = 2131363413;
  
  public static final int x_right = 2131363414;
  
  public static final int yearBottom = 2131363416;
  
  public static final int year_title = 2131363417;
  
  public static final int youtube_button = 2131363418;
  
  public static final int youtube_player_seekbar = 2131363419;
  
  public static final int youtube_player_view = 2131363420;
  
  public static final int youtube_view = 2131363421;
  
  public static final int zero_corner_chip = 2131363422;
  
  /**
   * Largest value in the class, 2131363423; every constant is positive and this one sits
   * 16,120,224 below Integer.MAX_VALUE (2147483647), so all values fit in an int.
   */
  public static final int zoom = 2131363423;
  
  /**
   * The only constructor, private and empty, so a new expression outside the class fails to
   * compile.
   */
  private R$id() {}
}
