/*
 * Holds the integer resource IDs of the app's color resources, one public static final int per
 * color name, for passing to Android's resource APIs such as Resources.getColor or
 * ContextCompat.getColor. Most fields take a literal initializer, so they are compile-time
 * constants that javac copies into the classes that use them. The fields declared without a value
 * are assigned once in the static block at the end, so code reads them from this class at run
 * time, and that first read initializes the class. No code here changes any value after
 * initialization.
 */
package com.zalsaro.mobile;

/**
 * Every ID shown has the same top 16 bits: 2131099648 is 0x7F060000, and the largest ID,
 * 2131100220, is 0x7F06023C. In Android's resource ID layout, 0x7F is the application package byte
 * and 0x06 is the type byte given to color in this build. The low 16 bits are the entry index,
 * which runs from 0 to 572 here. Each value is therefore positive and fits in an int.
 */
public final class R$color {
    /**
     * Blue has the lowest ID, 2131099648, so its entry index is 0. Green, Orange and Yellow follow
     * at 1, 2 and 3. Subtracting 2131099648 from any field gives its index, for example Yellow:
     * 2131099651 − 2131099648 = 3. In the shown code, IDs rise in declaration order, including the
     * fields assigned in the static block.
     */
    public static final int Blue = 2131099648;
    public static final int Green = 2131099649;
    public static final int Orange = 2131099650;
    public static final int Yellow = 2131099651;
    /**
     * The abc_ entries run without gaps from 2131099652 to 2131099676. Many come in _dark/_light
     * pairs one ID apart, such as 2131099652 and 2131099653. Choosing a variant means naming the
     * other constant; deriving it by adding one would break wherever the order or the gaps differ.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099652;
    public static final int abc_background_cache_hint_selector_material_light = 2131099653;
    public static final int abc_btn_colored_borderless_text_material = 2131099654;
    public static final int abc_btn_colored_text_material = 2131099655;
    public static final int abc_color_highlight_material = 2131099656;
    public static final int abc_decor_view_status_guard = 2131099657;
    public static final int abc_decor_view_status_guard_light = 2131099658;
    public static final int abc_hint_foreground_material_dark = 2131099659;
    public static final int abc_hint_foreground_material_light = 2131099660;
    public static final int abc_primary_text_disable_only_material_dark = 2131099661;
    public static final int abc_primary_text_disable_only_material_light = 2131099662;
    public static final int abc_primary_text_material_dark = 2131099663;
    public static final int abc_primary_text_material_light = 2131099664;
    public static final int abc_search_url_text = 2131099665;
    public static final int abc_search_url_text_normal = 2131099666;
    public static final int abc_search_url_text_pressed = 2131099667;
    public static final int abc_search_url_text_selected = 2131099668;
    public static final int abc_secondary_text_material_dark = 2131099669;
    public static final int abc_secondary_text_material_light = 2131099670;
    public static final int abc_tint_btn_checkable = 2131099671;
    public static final int abc_tint_default = 2131099672;
    public static final int abc_tint_edittext = 2131099673;
    public static final int abc_tint_seek_thumb = 2131099674;
    public static final int abc_tint_spinner = 2131099675;
    public static final int abc_tint_switch_track = 2131099676;
    /**
     * The accent and androidx_core_ entries continue the same run, 2131099677 to 2131099680, with
     * no gaps.
     */
    public static final int accent_material_dark = 2131099677;
    public static final int accent_material_light = 2131099678;
    public static final int androidx_core_ripple_material_light = 2131099679;
    public static final int androidx_core_secondary_text_default_material_light = 2131099680;
    public static final int atv_details_selection_txt_selector = 2131099681;
    /**
     * The ayp_ entries take the consecutive IDs 2131099682 to 2131099686.
     */
    public static final int ayp_drop_shadow = 2131099682;
    public static final int ayp_item_selected = 2131099683;
    public static final int ayp_menu_icons = 2131099684;
    public static final int ayp_menu_text = 2131099685;
    public static final int ayp_red = 2131099686;
    /**
     * After background_material_light at 2131099690, the next ID in this class is black at
     * 2131099692. No field here holds 2131099691, so the IDs are not contiguous. Code must not
     * step from one field to its neighbour by arithmetic.
     */
    public static final int background_floating_material_dark = 2131099687;
    public static final int background_floating_material_light = 2131099688;
    public static final int background_material_dark = 2131099689;
    public static final int background_material_light = 2131099690;
    /**
     * black is a blank final. Its value, 2131099692 (index 44), is assigned in the static block,
     * so it is not a compile-time constant. Readers load it from this class at run time instead of
     * having the number inlined. It cannot serve as a case label in a switch, and reading it
     * triggers class initialization.
     */
    public static final int black;
    /**
     * The black_*_percent entries take 2131099693 to 2131099696, directly after black's
     * 2131099692. The numbering runs straight across the literal fields and the static-block
     * field.
     */
    public static final int black_25_percent = 2131099693;
    public static final int black_50_percent = 2131099694;
    public static final int black_60_percent = 2131099695;
    public static final int black_70_percent = 2131099696;
    public static final int bright_foreground_disabled_material_dark = 2131099697;
    public static final int bright_foreground_disabled_material_light = 2131099698;
    public static final int bright_foreground_inverse_material_dark = 2131099699;
    public static final int bright_foreground_inverse_material_light = 2131099700;
    public static final int bright_foreground_material_dark = 2131099701;
    public static final int bright_foreground_material_light = 2131099702;
    /**
     * The browser_actions_ entries are consecutive, 2131099703 to 2131099706.
     */
    public static final int browser_actions_bg_grey = 2131099703;
    public static final int browser_actions_divider_color = 2131099704;
    public static final int browser_actions_text_color = 2131099705;
    public static final int browser_actions_title_color = 2131099706;
    public static final int button_material_dark = 2131099707;
    public static final int button_material_light = 2131099708;
    /**
     * card_view_bg has a _mgr variant (2131099709, 2131099710). card_view_info_bg has both _mgr
     * and _news variants (2131099711 to 2131099713). Each variant is its own constant, and the
     * caller picks one by name.
     */
    public static final int card_view_bg = 2131099709;
    public static final int card_view_bg_mgr = 2131099710;
    public static final int card_view_info_bg = 2131099711;
    public static final int card_view_info_bg_mgr = 2131099712;
    public static final int card_view_info_bg_news = 2131099713;
    /**
     * cardview_ without the inner underscore is a separate family from card_view_ above. For
     * example, cardview_dark_background is 2131099714 while card_view_bg is 2131099709, so mixing
     * up the two spellings selects a different resource.
     */
    public static final int cardview_dark_background = 2131099714;
    public static final int cardview_light_background = 2131099715;
    public static final int cardview_shadow_end_color = 2131099716;
    public static final int cardview_shadow_start_color = 2131099717;
    /**
     * The cast_ entries run from 2131099718 to 2131099738. The next field,
     * checkbox_themeable_attribute_color, is 2131099740, so 2131099739 is held by no field here.
     */
    public static final int cast_expanded_controller_ad_break_marker_color = 2131099718;
    public static final int cast_expanded_controller_ad_container_white_stripe_color = 2131099719;
    public static final int cast_expanded_controller_ad_in_progress_text_color = 2131099720;
    public static final int cast_expanded_controller_ad_label_background_color = 2131099721;
    public static final int cast_expanded_controller_ad_label_text_color = 2131099722;
    public static final int cast_expanded_controller_background_color = 2131099723;
    public static final int cast_expanded_controller_live_indicator_color = 2131099724;
    public static final int cast_expanded_controller_loading_indicator_color = 2131099725;
    public static final int cast_expanded_controller_progress_text_color = 2131099726;
    public static final int cast_expanded_controller_seek_bar_progress_background_tint_color = 2131099727;
    public static final int cast_expanded_controller_text_color = 2131099728;
    public static final int cast_intro_overlay_background_color = 2131099729;
    public static final int cast_intro_overlay_button_background_color = 2131099730;
    public static final int cast_libraries_material_featurehighlight_outer_highlight_default_color = 2131099731;
    public static final int cast_libraries_material_featurehighlight_text_body_color = 2131099732;
    public static final int cast_libraries_material_featurehighlight_text_header_color = 2131099733;
    public static final int cast_mini_controller_loading_indicator_color = 2131099734;
    public static final int cast_seekbar_progress_thumb_color = 2131099735;
    public static final int cast_seekbar_secondary_progress_color = 2131099736;
    public static final int cast_seekbar_tooltip_background_color = 2131099737;
    public static final int cast_seekbar_unseekable_progress_color = 2131099738;
    public static final int checkbox_themeable_attribute_color = 2131099740;
    /**
     * The chuck_ entries take the consecutive IDs 2131099741 to 2131099749.
     */
    public static final int chuck_colorAccent = 2131099741;
    public static final int chuck_colorPrimary = 2131099742;
    public static final int chuck_colorPrimaryDark = 2131099743;
    public static final int chuck_status_300 = 2131099744;
    public static final int chuck_status_400 = 2131099745;
    public static final int chuck_status_500 = 2131099746;
    public static final int chuck_status_default = 2131099747;
    public static final int chuck_status_error = 2131099748;
    public static final int chuck_status_requested = 2131099749;
    /**
     * The colorAccent and colorPrimary names take 2131099750 to 2131099753. The color_ entries
     * that follow start at 2131099754, so the mixed-case names come before the underscore names in
     * ID order.
     */
    public static final int colorAccent = 2131099750;
    public static final int colorPlayerWhite = 2131099751;
    public static final int colorPrimary = 2131099752;
    public static final int colorPrimaryDark = 2131099753;
    /**
     * The digits in these names are only part of the name. color_111111 holds the resource ID
     * 2131099754, not a packed color. The actual color must be resolved through the resource APIs
     * before it is handed to a method that expects an ARGB int; otherwise the ID itself would be
     * drawn as a color.
     */
    public static final int color_111111 = 2131099754;
    public static final int color_1A1A1A = 2131099755;
    public static final int color_2C2C2C = 2131099756;
    public static final int color_33757575 = 2131099757;
    public static final int color_999999 = 2131099758;
    /**
     * The com_facebook_ entries span 2131099759 to 2131099773, with holes at 2131099763,
     * 2131099764, 2131099770 and 2131099774 that no field here holds. com_smart_login_code then
     * takes 2131099775.
     */
    public static final int com_facebook_blue = 2131099759;
    public static final int com_facebook_button_background_color = 2131099760;
    public static final int com_facebook_button_background_color_disabled = 2131099761;
    public static final int com_facebook_button_background_color_pressed = 2131099762;
    public static final int com_facebook_button_text_color = 2131099765;
    public static final int com_facebook_device_auth_text = 2131099766;
    public static final int com_facebook_likeboxcountview_border_color = 2131099767;
    public static final int com_facebook_likeboxcountview_text_color = 2131099768;
    public static final int com_facebook_likeview_text_color = 2131099769;
    public static final int com_facebook_primary_button_disabled_text_color = 2131099771;
    public static final int com_facebook_primary_button_pressed_text_color = 2131099772;
    public static final int com_facebook_primary_button_text_color = 2131099773;
    public static final int com_smart_login_code = 2131099775;
    /**
     * The common_google_signin_btn_text_ entries have dark and light sets, each with default,
     * disabled, focused and pressed entries, covering 2131099776 to 2131099785. The _tint entry is
     * 2131099786, and 2131099787 is skipped before default_button_bg_color at 2131099788.
     */
    public static final int common_google_signin_btn_text_dark = 2131099776;
    public static final int common_google_signin_btn_text_dark_default = 2131099777;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099778;
    public static final int common_google_signin_btn_text_dark_focused = 2131099779;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099780;
    public static final int common_google_signin_btn_text_light = 2131099781;
    public static final int common_google_signin_btn_text_light_default = 2131099782;
    public static final int common_google_signin_btn_text_light_disabled = 2131099783;
    public static final int common_google_signin_btn_text_light_focused = 2131099784;
    public static final int common_google_signin_btn_text_light_pressed = 2131099785;
    public static final int common_google_signin_btn_tint = 2131099786;
    public static final int default_button_bg_color = 2131099788;
    /**
     * design_dark_default_color_* (2131099791 to 2131099803) and design_default_color_*
     * (2131099804 to 2131099816) list the same suffixes in the same order, 13 apart. For example,
     * primary is 2131099798 in the dark set and 2131099811 in the default set. Name the field
     * rather than adding 13.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099789;
    public static final int design_box_stroke_color = 2131099790;
    public static final int design_dark_default_color_background = 2131099791;
    public static final int design_dark_default_color_error = 2131099792;
    public static final int design_dark_default_color_on_background = 2131099793;
    public static final int design_dark_default_color_on_error = 2131099794;
    public static final int design_dark_default_color_on_primary = 2131099795;
    public static final int design_dark_default_color_on_secondary = 2131099796;
    public static final int design_dark_default_color_on_surface = 2131099797;
    public static final int design_dark_default_color_primary = 2131099798;
    public static final int design_dark_default_color_primary_dark = 2131099799;
    public static final int design_dark_default_color_primary_variant = 2131099800;
    public static final int design_dark_default_color_secondary = 2131099801;
    public static final int design_dark_default_color_secondary_variant = 2131099802;
    public static final int design_dark_default_color_surface = 2131099803;
    public static final int design_default_color_background = 2131099804;
    public static final int design_default_color_error = 2131099805;
    public static final int design_default_color_on_background = 2131099806;
    public static final int design_default_color_on_error = 2131099807;
    public static final int design_default_color_on_primary = 2131099808;
    public static final int design_default_color_on_secondary = 2131099809;
    public static final int design_default_color_on_surface = 2131099810;
    public static final int design_default_color_primary = 2131099811;
    public static final int design_default_color_primary_dark = 2131099812;
    public static final int design_default_color_primary_variant = 2131099813;
    public static final int design_default_color_secondary = 2131099814;
    public static final int design_default_color_secondary_variant = 2131099815;
    public static final int design_default_color_surface = 2131099816;
    public static final int design_error = 2131099817;
    public static final int design_fab_shadow_end_color = 2131099818;
    public static final int design_fab_shadow_mid_color = 2131099819;
    public static final int design_fab_shadow_start_color = 2131099820;
    public static final int design_fab_stroke_end_inner_color = 2131099821;
    public static final int design_fab_stroke_end_outer_color = 2131099822;
    public static final int design_fab_stroke_top_inner_color = 2131099823;
    public static final int design_fab_stroke_top_outer_color = 2131099824;
    public static final int design_icon_tint = 2131099825;
    public static final int design_snackbar_background_color = 2131099826;
    /**
     * dialog_forget_pw_text_color and its _mgr and _news variants are consecutive, 2131099828 to
     * 2131099830.
     */
    public static final int dialog_bg_color = 2131099827;
    public static final int dialog_forget_pw_text_color = 2131099828;
    public static final int dialog_forget_pw_text_color_mgr = 2131099829;
    public static final int dialog_forget_pw_text_color_news = 2131099830;
    /**
     * The dim_foreground_ entries end at 2131099834. draw_layout_scrim_color follows at
     * 2131099835, and 2131099836 is held by no field here.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099831;
    public static final int dim_foreground_disabled_material_light = 2131099832;
    public static final int dim_foreground_material_dark = 2131099833;
    public static final int dim_foreground_material_light = 2131099834;
    /**
     * draw_layout_scrim_color is a blank final set to 2131099835 (index 187) in the static block.
     * Like black, it is read at run time and cannot be a switch case label.
     */
    public static final int draw_layout_scrim_color;
    /**
     * epg_tab_layout_bg and its _mgr and _news variants take 2131099837 to 2131099839.
     */
    public static final int epg_tab_layout_bg = 2131099837;
    public static final int epg_tab_layout_bg_mgr = 2131099838;
    public static final int epg_tab_layout_bg_news = 2131099839;
    public static final int error_color_material_dark = 2131099840;
    public static final int error_color_material_light = 2131099841;
    /**
     * The exo_ entries are consecutive, 2131099842 to 2131099849.
     */
    public static final int exo_black_opacity_60 = 2131099842;
    public static final int exo_black_opacity_70 = 2131099843;
    public static final int exo_bottom_bar_background = 2131099844;
    public static final int exo_edit_mode_background_color = 2131099845;
    public static final int exo_error_message_background_color = 2131099846;
    public static final int exo_styled_error_message_background = 2131099847;
    public static final int exo_white = 2131099848;
    public static final int exo_white_opacity_70 = 2131099849;
    public static final int foreground_material_dark = 2131099850;
    public static final int foreground_material_light = 2131099851;
    /**
     * fourth_text_color and its two variants take 2131099852 to 2131099854. The next field,
     * highlighted_text_material_dark, is 2131099859, so 2131099855 to 2131099858 are held by no
     * field here.
     */
    public static final int fourth_text_color = 2131099852;
    public static final int fourth_text_color_mgr = 2131099853;
    public static final int fourth_text_color_news = 2131099854;
    public static final int highlighted_text_material_dark = 2131099859;
    public static final int highlighted_text_material_light = 2131099860;
    /**
     * host_search_0, _1, _2 and _other are blank finals set in the static block to 2131099861 to
     * 2131099864, in the same order as declared. Because none of them is a constant expression,
     * code that maps an ID onto one of these four must use if/else or a lookup table, not switch
     * cases.
     */
    public static final int host_search_0;
    public static final int host_search_1;
    public static final int host_search_2;
    public static final int host_search_other;
    /**
     * ic_launcher_background at 2131099865 sits between host_search_other (2131099864) and line_f7
     * (2131099866). The literal and static-block fields therefore share one continuous sequence.
     */
    public static final int ic_launcher_background = 2131099865;
    public static final int line_f7 = 2131099866;
    /**
     * main_bg (2131099867) and main_text_color (2131099868) are blank finals, while
     * main_text_color_mgr (2131099869) and main_text_color_news (2131099870) are literals. Within
     * this one family, only the suffixed variants can be switch labels or annotation values.
     */
    public static final int main_bg;
    public static final int main_text_color;
    public static final int main_text_color_mgr = 2131099869;
    public static final int main_text_color_news = 2131099870;
    /**
     * The material_ entries run without gaps from 2131099871 to 2131099904.
     */
    public static final int material_blue_grey_800 = 2131099871;
    public static final int material_blue_grey_900 = 2131099872;
    public static final int material_blue_grey_950 = 2131099873;
    public static final int material_cursor_color = 2131099874;
    public static final int material_deep_teal_200 = 2131099875;
    public static final int material_deep_teal_500 = 2131099876;
    public static final int material_grey_100 = 2131099877;
    public static final int material_grey_300 = 2131099878;
    public static final int material_grey_50 = 2131099879;
    public static final int material_grey_600 = 2131099880;
    public static final int material_grey_800 = 2131099881;
    public static final int material_grey_850 = 2131099882;
    public static final int material_grey_900 = 2131099883;
    /**
     * The material_on_ entries come in background, primary and surface sets of disabled,
     * emphasis_high_type and emphasis_medium, at 2131099884 to 2131099892.
     * material_on_surface_stroke adds 2131099893.
     */
    public static final int material_on_background_disabled = 2131099884;
    public static final int material_on_background_emphasis_high_type = 2131099885;
    public static final int material_on_background_emphasis_medium = 2131099886;
    public static final int material_on_primary_disabled = 2131099887;
    public static final int material_on_primary_emphasis_high_type = 2131099888;
    public static final int material_on_primary_emphasis_medium = 2131099889;
    public static final int material_on_surface_disabled = 2131099890;
    public static final int material_on_surface_emphasis_high_type = 2131099891;
    public static final int material_on_surface_emphasis_medium = 2131099892;
    public static final int material_on_surface_stroke = 2131099893;
    public static final int material_slider_active_tick_marks_color = 2131099894;
    public static final int material_slider_active_track_color = 2131099895;
    public static final int material_slider_halo_color = 2131099896;
    public static final int material_slider_inactive_tick_marks_color = 2131099897;
    public static final int material_slider_inactive_track_color = 2131099898;
    public static final int material_slider_thumb_color = 2131099899;
    public static final int material_timepicker_button_background = 2131099900;
    public static final int material_timepicker_button_stroke = 2131099901;
    public static final int material_timepicker_clock_text_color = 2131099902;
    public static final int material_timepicker_clockface = 2131099903;
    public static final int material_timepicker_modebutton_tint = 2131099904;
    /**
     * The media2_widget_ entries take the consecutive IDs 2131099905 to 2131099913.
     */
    public static final int media2_widget_black_opacity_70 = 2131099905;
    public static final int media2_widget_bottom_bar_background = 2131099906;
    public static final int media2_widget_center_view_background = 2131099907;
    public static final int media2_widget_gray = 2131099908;
    public static final int media2_widget_music_view_default_background = 2131099909;
    public static final int media2_widget_title_bar_gradient_end = 2131099910;
    public static final int media2_widget_title_bar_gradient_start = 2131099911;
    public static final int media2_widget_white = 2131099912;
    public static final int media2_widget_white_opacity_70 = 2131099913;
    /**
     * menu_selected and menu_unselected each have _mgr and _news variants at 2131099914 to
     * 2131099919. The news_menu_ family at 2131099994 to 2131099999 repeats the same suffix
     * pattern under distinct IDs.
     */
    public static final int menu_selected = 2131099914;
    public static final int menu_selected_mgr = 2131099915;
    public static final int menu_selected_news = 2131099916;
    public static final int menu_unselected = 2131099917;
    public static final int menu_unselected_mgr = 2131099918;
    public static final int menu_unselected_news = 2131099919;
    /**
     * mobile_ott_third_text_color is a single entry at 2131099920, with no variants declared.
     */
    public static final int mobile_ott_third_text_color = 2131099920;
    /**
     * The mr_ entries are mostly _dark/_light pairs one ID apart, covering 2131099921 to
     * 2131099937.
     */
    public static final int mr_cast_meta_black_scrim = 2131099921;
    public static final int mr_cast_meta_default_background = 2131099922;
    public static final int mr_cast_meta_default_text_color = 2131099923;
    public static final int mr_cast_progressbar_background_dark = 2131099924;
    public static final int mr_cast_progressbar_background_light = 2131099925;
    public static final int mr_cast_progressbar_progress_and_thumb_dark = 2131099926;
    public static final int mr_cast_progressbar_progress_and_thumb_light = 2131099927;
    public static final int mr_cast_route_divider_dark = 2131099928;
    public static final int mr_cast_route_divider_light = 2131099929;
    public static final int mr_dynamic_dialog_background_dark = 2131099930;
    public static final int mr_dynamic_dialog_background_light = 2131099931;
    public static final int mr_dynamic_dialog_header_text_color_dark = 2131099932;
    public static final int mr_dynamic_dialog_header_text_color_light = 2131099933;
    public static final int mr_dynamic_dialog_icon_dark = 2131099934;
    public static final int mr_dynamic_dialog_icon_light = 2131099935;
    public static final int mr_dynamic_dialog_route_text_color_dark = 2131099936;
    public static final int mr_dynamic_dialog_route_text_color_light = 2131099937;
    /**
     * The mtrl_ entries run without gaps from 2131099938 to 2131099988.
     */
    public static final int mtrl_btn_bg_color_selector = 2131099938;
    public static final int mtrl_btn_ripple_color = 2131099939;
    public static final int mtrl_btn_stroke_color_selector = 2131099940;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131099941;
    public static final int mtrl_btn_text_btn_ripple_color = 2131099942;
    public static final int mtrl_btn_text_color_disabled = 2131099943;
    public static final int mtrl_btn_text_color_selector = 2131099944;
    public static final int mtrl_btn_transparent_bg_color = 2131099945;
    public static final int mtrl_calendar_item_stroke_color = 2131099946;
    public static final int mtrl_calendar_selected_range = 2131099947;
    public static final int mtrl_card_view_foreground = 2131099948;
    public static final int mtrl_card_view_ripple = 2131099949;
    public static final int mtrl_chip_background_color = 2131099950;
    public static final int mtrl_chip_close_icon_tint = 2131099951;
    public static final int mtrl_chip_surface_color = 2131099952;
    public static final int mtrl_chip_text_color = 2131099953;
    public static final int mtrl_choice_chip_background_color = 2131099954;
    public static final int mtrl_choice_chip_ripple_color = 2131099955;
    public static final int mtrl_choice_chip_text_color = 2131099956;
    public static final int mtrl_error = 2131099957;
    public static final int mtrl_fab_bg_color_selector = 2131099958;
    public static final int mtrl_fab_icon_text_color_selector = 2131099959;
    public static final int mtrl_fab_ripple_color = 2131099960;
    public static final int mtrl_filled_background_color = 2131099961;
    public static final int mtrl_filled_icon_tint = 2131099962;
    public static final int mtrl_filled_stroke_color = 2131099963;
    public static final int mtrl_indicator_text_color = 2131099964;
    public static final int mtrl_navigation_bar_colored_item_tint = 2131099965;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131099966;
    public static final int mtrl_navigation_bar_item_tint = 2131099967;
    public static final int mtrl_navigation_bar_ripple_color = 2131099968;
    public static final int mtrl_navigation_item_background_color = 2131099969;
    public static final int mtrl_navigation_item_icon_tint = 2131099970;
    public static final int mtrl_navigation_item_text_color = 2131099971;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131099972;
    public static final int mtrl_on_surface_ripple_color = 2131099973;
    public static final int mtrl_outlined_icon_tint = 2131099974;
    public static final int mtrl_outlined_stroke_color = 2131099975;
    public static final int mtrl_popupmenu_overlay_color = 2131099976;
    public static final int mtrl_scrim_color = 2131099977;
    public static final int mtrl_tabs_colored_ripple_color = 2131099978;
    public static final int mtrl_tabs_icon_color_selector = 2131099979;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131099980;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131099981;
    public static final int mtrl_tabs_ripple_color = 2131099982;
    public static final int mtrl_text_btn_text_color_selector = 2131099983;
    public static final int mtrl_textinput_default_box_stroke_color = 2131099984;
    public static final int mtrl_textinput_disabled_color = 2131099985;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131099986;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131099987;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131099988;
    /**
     * navigation_bar_text_color has _light, _mgr and _news variants at 2131099990 to 2131099993,
     * after navigation_bar_bg at 2131099989.
     */
    public static final int navigation_bar_bg = 2131099989;
    public static final int navigation_bar_text_color = 2131099990;
    public static final int navigation_bar_text_color_light = 2131099991;
    public static final int navigation_bar_text_color_mgr = 2131099992;
    public static final int navigation_bar_text_color_news = 2131099993;
    public static final int news_menu_selected = 2131099994;
    public static final int news_menu_selected_mgr = 2131099995;
    public static final int news_menu_selected_news = 2131099996;
    public static final int news_menu_unselected = 2131099997;
    public static final int news_menu_unselected_mgr = 2131099998;
    public static final int news_menu_unselected_news = 2131099999;
    /**
     * news_tab_text_selected is 2131100000, which is index 352 (0x160). The round decimal value
     * marks no boundary; the sequence simply continues from 2131099999.
     */
    public static final int news_tab_text_selected = 2131100000;
    public static final int news_tab_text_unselected = 2131100001;
    /**
     * The notification_ entries and notify_item_bottom_bg take the consecutive IDs 2131100002 to
     * 2131100005.
     */
    public static final int notification_action_color_filter = 2131100002;
    public static final int notification_icon_bg_color = 2131100003;
    public static final int notification_material_background_media_default_color = 2131100004;
    public static final int notify_item_bottom_bg = 2131100005;
    /**
     * The pickerview_ entries are consecutive, 2131100006 to 2131100014.
     */
    public static final int pickerview_bgColor_default = 2131100006;
    public static final int pickerview_bgColor_overlay = 2131100007;
    public static final int pickerview_bg_topbar = 2131100008;
    public static final int pickerview_timebtn_nor = 2131100009;
    public static final int pickerview_timebtn_pre = 2131100010;
    public static final int pickerview_topbar_title = 2131100011;
    public static final int pickerview_wheelview_textcolor_center = 2131100012;
    public static final int pickerview_wheelview_textcolor_divider = 2131100013;
    public static final int pickerview_wheelview_textcolor_out = 2131100014;
    public static final int pin_text_color = 2131100015;
    /**
     * The play_control_seek_bar_ entries take 2131100016 to 2131100018. The next field,
     * primary_dark_material_dark, is 2131100020, so 2131100019 is held by no field here.
     */
    public static final int play_control_seek_bar_background = 2131100016;
    public static final int play_control_seek_bar_progress = 2131100017;
    public static final int play_control_seek_bar_secondary_progress = 2131100018;
    public static final int primary_dark_material_dark = 2131100020;
    public static final int primary_dark_material_light = 2131100021;
    public static final int primary_material_dark = 2131100022;
    public static final int primary_material_light = 2131100023;
    public static final int primary_text_default_material_dark = 2131100024;
    public static final int primary_text_default_material_light = 2131100025;
    public static final int primary_text_disabled_material_dark = 2131100026;
    public static final int primary_text_disabled_material_light = 2131100027;
    /**
     * province_line_border, purchase_history_item_content_bg and
     * radiobutton_themeable_attribute_color take 2131100028 to 2131100030.
     */
    public static final int province_line_border = 2131100028;
    public static final int purchase_history_item_content_bg = 2131100029;
    public static final int radiobutton_themeable_attribute_color = 2131100030;
    /**
     * rating_content_text_color has only a _mgr variant (2131100031, 2131100032), so there is no
     * _news constant for it to select.
     */
    public static final int rating_content_text_color = 2131100031;
    public static final int rating_content_text_color_mgr = 2131100032;
    /**
     * record_progress is 2131100033. The next field, ripple_material_dark, is 2131100039, leaving
     * 2131100034 to 2131100038 held by no field here.
     */
    public static final int record_progress = 2131100033;
    public static final int ripple_material_dark = 2131100039;
    public static final int ripple_material_light = 2131100040;
    /**
     * secondary_line is 2131100047, after ripple_material_light at 2131100040, so 2131100041 to
     * 2131100046 are held by no field here.
     */
    public static final int secondary_line = 2131100047;
    public static final int secondary_line_mgr = 2131100048;
    /**
     * secondary_text_color is a blank final set to 2131100049 in the static block, while its _mgr
     * and _news variants are literals at 2131100050 and 2131100051.
     */
    public static final int secondary_text_color;
    public static final int secondary_text_color_mgr = 2131100050;
    public static final int secondary_text_color_news = 2131100051;
    public static final int secondary_text_default_material_dark = 2131100052;
    public static final int secondary_text_default_material_light = 2131100053;
    public static final int secondary_text_disabled_material_dark = 2131100054;
    public static final int secondary_text_disabled_material_light = 2131100055;
    /**
     * short_video_seek_bar_background_un_select is 2131100058, after
     * secondary_text_disabled_material_light at 2131100055. 2131100056 and 2131100057 are held by
     * no field here.
     */
    public static final int short_video_seek_bar_background_un_select = 2131100058;
    /**
     * skin_color_line_bottom_only is a blank final, 2131100059, while its _news variant is the
     * literal 2131100060.
     */
    public static final int skin_color_line_bottom_only;
    public static final int skin_color_line_bottom_only_news = 2131100060;
    /**
     * Each skin_color_ name from here on pairs a base entry with a _news entry on the next ID, for
     * example skin_color_toolbar 2131100081 and skin_color_toolbar_news 2131100082.
     */
    public static final int skin_color_live_tab_normal = 2131100061;
    public static final int skin_color_live_tab_normal_news = 2131100062;
    public static final int skin_color_live_tab_select = 2131100063;
    public static final int skin_color_live_tab_select_news = 2131100064;
    public static final int skin_color_login_text = 2131100065;
    public static final int skin_color_login_text_news = 2131100066;
    public static final int skin_color_play_control_seek_bar = 2131100067;
    public static final int skin_color_play_control_seek_bar_news = 2131100068;
    public static final int skin_color_player_ad_sec_text = 2131100069;
    public static final int skin_color_player_ad_sec_text_news = 2131100070;
    public static final int skin_color_player_episode_normal_text = 2131100071;
    public static final int skin_color_player_episode_normal_text_news = 2131100072;
    public static final int skin_color_player_episode_playing_text = 2131100073;
    public static final int skin_color_player_episode_playing_text_news = 2131100074;
    public static final int skin_color_tab_indicator = 2131100075;
    public static final int skin_color_tab_indicator_news = 2131100076;
    public static final int skin_color_text = 2131100077;
    public static final int skin_color_text_black = 2131100078;
    public static final int skin_color_text_black_news = 2131100079;
    public static final int skin_color_text_news = 2131100080;
    public static final int skin_color_toolbar = 2131100081;
    public static final int skin_color_toolbar_news = 2131100082;
    /**
     * The skin_dialog_ names vary in their variants. skin_dialog_bg has only _mgr (2131100083,
     * 2131100084). The cancel and ok text colors each have _light, _mgr and _news, four IDs per
     * name, at 2131100085 to 2131100088 and 2131100091 to 2131100094.
     */
    public static final int skin_dialog_bg = 2131100083;
    public static final int skin_dialog_bg_mgr = 2131100084;
    public static final int skin_dialog_cancel_text_color = 2131100085;
    public static final int skin_dialog_cancel_text_color_light = 2131100086;
    public static final int skin_dialog_cancel_text_color_mgr = 2131100087;
    public static final int skin_dialog_cancel_text_color_news = 2131100088;
    public static final int skin_dialog_download_select_color = 2131100089;
    public static final int skin_dialog_line_color = 2131100090;
    public static final int skin_dialog_ok_text_color = 2131100091;
    public static final int skin_dialog_ok_text_color_light = 2131100092;
    public static final int skin_dialog_ok_text_color_mgr = 2131100093;
    public static final int skin_dialog_ok_text_color_news = 2131100094;
    public static final int skin_forget_pin_title_color = 2131100095;
    public static final int skin_forget_pin_title_color_mgr = 2131100096;
    public static final int skin_fourth_text_color = 2131100097;
    public static final int skin_fourth_text_color_light = 2131100098;
    public static final int skin_fourth_text_color_mgr = 2131100099;
    public static final int skin_fourth_text_color_news = 2131100100;
    public static final int skin_graphic_vertical_viewpage_bg = 2131100101;
    public static final int skin_graphic_vertical_viewpage_bg_mgr = 2131100102;
    public static final int skin_hint_text = 2131100103;
    public static final int skin_hint_text_news = 2131100104;
    /**
     * skin_line is a blank final, 2131100105, while its _light, _mgr and _news variants are
     * literals at 2131100106 to 2131100108.
     */
    public static final int skin_line;
    public static final int skin_line_light = 2131100106;
    public static final int skin_line_mgr = 2131100107;
    public static final int skin_line_news = 2131100108;
    /**
     * skin_live_chat_name_color (2131100109) and skin_live_chat_time_color (2131100111) are blank
     * finals. Each is followed by a literal _mgr variant at 2131100110 and 2131100112.
     */
    public static final int skin_live_chat_name_color;
    public static final int skin_live_chat_name_color_mgr = 2131100110;
    public static final int skin_live_chat_time_color;
    public static final int skin_live_chat_time_color_mgr = 2131100112;
    public static final int skin_live_text_title = 2131100113;
    public static final int skin_live_text_title_light = 2131100114;
    public static final int skin_live_text_title_mgr = 2131100115;
    public static final int skin_live_text_title_news = 2131100116;
    /**
     * skin_main_text_color_ has only suffixed entries, 2131100117 to 2131100119, and no unsuffixed
     * skin_main_text_color field exists here. The same holds for skin_secondary_text_color_ and
     * skin_third_text_color_ below, so callers must name a variant.
     */
    public static final int skin_main_text_color_light = 2131100117;
    public static final int skin_main_text_color_mgr = 2131100118;
    public static final int skin_main_text_color_news = 2131100119;
    public static final int skin_package_is_effective = 2131100120;
    /**
     * The skin_person_ names each come in blocks of four consecutive IDs: base, _light, _mgr,
     * _news. The first block, skin_person_btn_dark_bg_text, is 2131100121 to 2131100124, and the
     * last, skin_person_text_normal_title, is 2131100149 to 2131100152.
     */
    public static final int skin_person_btn_dark_bg_text = 2131100121;
    public static final int skin_person_btn_dark_bg_text_light = 2131100122;
    public static final int skin_person_btn_dark_bg_text_mgr = 2131100123;
    public static final int skin_person_btn_dark_bg_text_news = 2131100124;
    public static final int skin_person_btn_normal_bg = 2131100125;
    public static final int skin_person_btn_normal_bg_light = 2131100126;
    public static final int skin_person_btn_normal_bg_mgr = 2131100127;
    public static final int skin_person_btn_normal_bg_news = 2131100128;
    public static final int skin_person_btn_normal_text = 2131100129;
    public static final int skin_person_btn_normal_text_light = 2131100130;
    public static final int skin_person_btn_normal_text_mgr = 2131100131;
    public static final int skin_person_btn_normal_text_news = 2131100132;
    public static final int skin_person_center_info_bg = 2131100133;
    public static final int skin_person_center_info_bg_light = 2131100134;
    public static final int skin_person_center_info_bg_mgr = 2131100135;
    public static final int skin_person_center_info_bg_news = 2131100136;
    public static final int skin_person_red_text = 2131100137;
    public static final int skin_person_red_text_light = 2131100138;
    public static final int skin_person_red_text_mgr = 2131100139;
    public static final int skin_person_red_text_news = 2131100140;
    public static final int skin_person_text_login_title = 2131100141;
    public static final int skin_person_text_login_title_light = 2131100142;
    public static final int skin_person_text_login_title_mgr = 2131100143;
    public static final int skin_person_text_login_title_news = 2131100144;
    public static final int skin_person_text_login_value = 2131100145;
    public static final int skin_person_text_login_value_light = 2131100146;
    public static final int skin_person_text_login_value_mgr = 2131100147;
    public static final int skin_person_text_login_value_news = 2131100148;
    public static final int skin_person_text_normal_title = 2131100149;
    public static final int skin_person_text_normal_title_light = 2131100150;
    public static final int skin_person_text_normal_title_mgr = 2131100151;
    public static final int skin_person_text_normal_title_news = 2131100152;
    /**
     * skin_search_menu_selected and skin_search_menu_unselected follow the same four-variant
     * pattern at 2131100153 to 2131100160.
     */
    public static final int skin_search_menu_selected = 2131100153;
    public static final int skin_search_menu_selected_light = 2131100154;
    public static final int skin_search_menu_selected_mgr = 2131100155;
    public static final int skin_search_menu_selected_news = 2131100156;
    public static final int skin_search_menu_unselected = 2131100157;
    public static final int skin_search_menu_unselected_light = 2131100158;
    public static final int skin_search_menu_unselected_mgr = 2131100159;
    public static final int skin_search_menu_unselected_news = 2131100160;
    public static final int skin_secondary_text_color_light = 2131100161;
    public static final int skin_secondary_text_color_mgr = 2131100162;
    public static final int skin_secondary_text_color_news = 2131100163;
    public static final int skin_setting_dialog_item_text_color = 2131100164;
    /**
     * skin_tab_layout_text_select_color has _mgr and _news variants at 2131100165 to 2131100167.
     */
    public static final int skin_tab_layout_text_select_color = 2131100165;
    public static final int skin_tab_layout_text_select_color_mgr = 2131100166;
    public static final int skin_tab_layout_text_select_color_news = 2131100167;
    /**
     * skin_theme_color is a blank final, 2131100168, while its _light, _mgr and _news variants are
     * literals at 2131100169 to 2131100171.
     */
    public static final int skin_theme_color;
    public static final int skin_theme_color_light = 2131100169;
    public static final int skin_theme_color_mgr = 2131100170;
    public static final int skin_theme_color_news = 2131100171;
    public static final int skin_third_text_color_light = 2131100172;
    public static final int skin_third_text_color_mgr = 2131100173;
    /**
     * Here the suffixed variant is the blank final: skin_third_text_color_news is assigned
     * 2131100174 in the static block, while the _light and _mgr variants are literals at
     * 2131100172 and 2131100173.
     */
    public static final int skin_third_text_color_news;
    /**
     * skin_vod_text_selected and skin_vod_text_video_title each have base, _light, _mgr and _news
     * entries, at 2131100175 to 2131100178 and 2131100183 to 2131100186.
     */
    public static final int skin_vod_text_selected = 2131100175;
    public static final int skin_vod_text_selected_light = 2131100176;
    public static final int skin_vod_text_selected_mgr = 2131100177;
    public static final int skin_vod_text_selected_news = 2131100178;
    /**
     * skin_vod_text_title is a blank final, 2131100179, between its literal neighbours 2131100178
     * and 2131100180.
     */
    public static final int skin_vod_text_title;
    public static final int skin_vod_text_title_light = 2131100180;
    public static final int skin_vod_text_title_mgr = 2131100181;
    public static final int skin_vod_text_title_news = 2131100182;
    public static final int skin_vod_text_video_title = 2131100183;
    public static final int skin_vod_text_video_title_light = 2131100184;
    public static final int skin_vod_text_video_title_mgr = 2131100185;
    public static final int skin_vod_text_video_title_news = 2131100186;
    /**
     * splash_bg_color and _mgr are 2131100187 and 2131100188. The next field,
     * switch_thumb_disabled_material_dark, is 2131100191, so 2131100189 and 2131100190 are held by
     * no field here.
     */
    public static final int splash_bg_color = 2131100187;
    public static final int splash_bg_color_mgr = 2131100188;
    public static final int switch_thumb_disabled_material_dark = 2131100191;
    public static final int switch_thumb_disabled_material_light = 2131100192;
    public static final int switch_thumb_material_dark = 2131100193;
    public static final int switch_thumb_material_light = 2131100194;
    public static final int switch_thumb_normal_material_dark = 2131100195;
    public static final int switch_thumb_normal_material_light = 2131100196;
    /**
     * tab_selected_text_color and tab_text_color are separate entries, 2131100197 and 2131100198.
     */
    public static final int tab_selected_text_color = 2131100197;
    public static final int tab_text_color = 2131100198;
    /**
     * The test_mtrl_calendar_day entries are ordinary IDs, 2131100199 and 2131100200, in the same
     * table as the rest.
     */
    public static final int test_mtrl_calendar_day = 2131100199;
    public static final int test_mtrl_calendar_day_selected = 2131100200;
    public static final int text_pink = 2131100201;
    public static final int text_white = 2131100202;
    public static final int theme_bg_color_light = 2131100203;
    /**
     * theme_color is a blank final, 2131100204, while theme_color_mgr and theme_color_news are
     * literals at 2131100205 and 2131100206.
     */
    public static final int theme_color;
    public static final int theme_color_mgr = 2131100205;
    public static final int theme_color_news = 2131100206;
    /**
     * third_line has a _mgr variant (2131100207, 2131100208). third_text_color has _mgr and _news
     * variants at 2131100209 to 2131100211.
     */
    public static final int third_line = 2131100207;
    public static final int third_line_mgr = 2131100208;
    public static final int third_text_color = 2131100209;
    public static final int third_text_color_mgr = 2131100210;
    public static final int third_text_color_news = 2131100211;
    /**
     * The tooltip_background_ dark/light pair is 2131100212 and 2131100213.
     */
    public static final int tooltip_background_dark = 2131100212;
    public static final int tooltip_background_light = 2131100213;
    /**
     * transparent is a blank final, 2131100214. The next field, white, is 2131100218, so
     * 2131100215 to 2131100217 are held by no field here.
     */
    public static final int transparent;
    /**
     * white is a blank final, 2131100218. white_15_percent and white_20_percent follow as literals
     * at 2131100219 and 2131100220, the highest ID here (0x7F06023C, index 572).
     */
    public static final int white;
    public static final int white_15_percent = 2131100219;
    public static final int white_20_percent = 2131100220;

    /**
     * The class is final and this is its only constructor, so neither subclasses nor instances can
     * be created. The $ is part of the top-level class name, so Java code refers to the fields as
     * R$color.black and so on.
     */
    private R$color() {
    }

    static {
        // The static block runs once, when the class is initialized, for example on the first read
        // of a blank final such as black. Reading a literal field like Blue does not trigger it,
        // because that value is inlined. Each blank final must be assigned here exactly once, or
        // javac rejects the class.
        black = 2131099692;
        draw_layout_scrim_color = 2131099835;
        host_search_0 = 2131099861;
        host_search_1 = 2131099862;
        host_search_2 = 2131099863;
        host_search_other = 2131099864;
        // main_bg and main_text_color get 2131099867 and 2131099868 here, the two IDs between
        // line_f7 (2131099866) and main_text_color_mgr (2131099869).
        main_bg = 2131099867;
        main_text_color = 2131099868;
        secondary_text_color = 2131100049;
        skin_color_line_bottom_only = 2131100059;
        // skin_line through skin_live_chat_time_color get 2131100105, 2131100109 and 2131100111.
        // These fill the slots between literal neighbours, so the alternation of literal and
        // static-block fields leaves no ID shared by two fields.
        skin_line = 2131100105;
        skin_live_chat_name_color = 2131100109;
        skin_live_chat_time_color = 2131100111;
        skin_theme_color = 2131100168;
        // skin_third_text_color_news gets 2131100174, one past skin_third_text_color_mgr at
        // 2131100173 and one before skin_vod_text_selected at 2131100175.
        skin_third_text_color_news = 2131100174;
        skin_vod_text_title = 2131100179;
        theme_color = 2131100204;
        transparent = 2131100214;
        // white is the last assignment, 2131100218. transparent, just above, is 2131100214, the
        // only other static-block value past theme_color's 2131100204.
        white = 2131100218;
    }
}
