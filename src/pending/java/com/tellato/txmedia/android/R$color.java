/*
 * Maps each color resource name to the integer ID the Android resource system assigns it, so code
 * can name a color by a Java identifier and look up the real color at run time. Every field is a
 * public static final int of the form 0x7f06NNNN: 0x7f is the application package byte, 0x06 is
 * the type byte all these color entries share, and the low 16 bits are an entry index. Fields are
 * in character-code order of their names, and their indices rise by exactly one from 0x0000 to
 * 0x023c, which gives 573 entries. No methods are declared, and the class keeps no mutable state.
 */
package com.tellato.txmedia.android;

/**
 * Holds only static constants. The class is final so it cannot be subclassed, and its private
 * constructor at the end stops instances. Each field is a static final int set from a literal, so
 * the Java compiler copies the number into every class that reads it. A changed value here reaches
 * a caller only after that caller is recompiled, and callers compiled against an older copy keep
 * the old number.
 */
public final class R$color {
  /**
   * Worked split of an ID: 0x7f060000 breaks into package byte 0x7f, type byte 0x06 and entry
   * index 0x0000, so Blue is entry 0 and the first field. The four capitalised names come before
   * every lowercase one because uppercase letters (0x41 to 0x5a) have lower codes than lowercase
   * letters (0x61 to 0x7a).
   */
  public static final int Blue=0x7f060000;
  
  /**
   * Green is entry 0x0001, one past Blue. Neighbouring fields differ only in the low 16 bits,
   * while the 0x7f06 high half is shared by all of them.
   */
  public static final int Green=0x7f060001;
  
  public static final int Orange=0x7f060002;
  
  /**
   * Yellow is entry 0x0003, and the next field, abc_background_cache_hint_selector_material_dark,
   * carries on at 0x0004. The index has no gap where the names switch from uppercase to lowercase.
   */
  public static final int Yellow=0x7f060003;
  
  /**
   * These values are resource IDs, not ARGB colors. To get a usable color int, resolve the ID
   * through the platform, for example with ContextCompat.getColor or Resources.getColor. Passing
   * 0x7f060004 straight to a method that expects ARGB would paint a color whose alpha byte is
   * 0x7f. A color-type ID can also point to a color state list. The ID alone does not show which
   * kind it is, so the right lookup depends on the resource it names.
   */
  public static final int abc_background_cache_hint_selector_material_dark=0x7f060004;
  
  public static final int abc_background_cache_hint_selector_material_light=0x7f060005;
  
  public static final int abc_btn_colored_borderless_text_material=0x7f060006;
  
  public static final int abc_btn_colored_text_material=0x7f060007;
  
  public static final int abc_color_highlight_material=0x7f060008;
  
  public static final int abc_decor_view_status_guard=0x7f060009;
  
  public static final int abc_decor_view_status_guard_light=0x7f06000a;
  
  public static final int abc_hint_foreground_material_dark=0x7f06000b;
  
  public static final int abc_hint_foreground_material_light=0x7f06000c;
  
  public static final int abc_primary_text_disable_only_material_dark=0x7f06000d;
  
  public static final int abc_primary_text_disable_only_material_light=0x7f06000e;
  
  /**
   * Paired names ending in _dark and _light are separate entries with their own indices. Here they
   * are 0x000f and 0x0010. Nothing in this class picks one for the current theme; the caller
   * decides which constant to pass.
   */
  public static final int abc_primary_text_material_dark=0x7f06000f;
  
  public static final int abc_primary_text_material_light=0x7f060010;
  
  public static final int abc_search_url_text=0x7f060011;
  
  public static final int abc_search_url_text_normal=0x7f060012;
  
  public static final int abc_search_url_text_pressed=0x7f060013;
  
  public static final int abc_search_url_text_selected=0x7f060014;
  
  public static final int abc_secondary_text_material_dark=0x7f060015;
  
  public static final int abc_secondary_text_material_light=0x7f060016;
  
  public static final int abc_tint_btn_checkable=0x7f060017;
  
  public static final int abc_tint_default=0x7f060018;
  
  public static final int abc_tint_edittext=0x7f060019;
  
  public static final int abc_tint_seek_thumb=0x7f06001a;
  
  public static final int abc_tint_spinner=0x7f06001b;
  
  public static final int abc_tint_switch_track=0x7f06001c;
  
  /**
   * accent_material_dark is 0x001d and accent_material_light is 0x001e. The _dark form comes first
   * because 'd' sorts before 'l'. Because names are sorted, a base name is always followed
   * directly by its suffixed forms.
   */
  public static final int accent_material_dark=0x7f06001d;
  
  public static final int accent_material_light=0x7f06001e;
  
  public static final int androidx_core_ripple_material_light=0x7f06001f;
  
  public static final int androidx_core_secondary_text_default_material_light=0x7f060020;
  
  /**
   * atv_details_selection_txt_selector sorts after the androidx_ names because the second letter
   * 't' comes after 'n'. It sits at 0x0021, entry 33.
   */
  public static final int atv_details_selection_txt_selector=0x7f060021;
  
  /**
   * The ayp_ names take the five entries from 0x0022 to 0x0026. A shared prefix keeps them next to
   * each other, but their IDs carry no grouping beyond that order.
   */
  public static final int ayp_drop_shadow=0x7f060022;
  
  public static final int ayp_item_selected=0x7f060023;
  
  public static final int ayp_menu_icons=0x7f060024;
  
  public static final int ayp_menu_text=0x7f060025;
  
  public static final int ayp_red=0x7f060026;
  
  public static final int background_floating_material_dark=0x7f060027;
  
  public static final int background_floating_material_light=0x7f060028;
  
  public static final int background_material_dark=0x7f060029;
  
  public static final int background_material_light=0x7f06002a;
  
  /**
   * Worked index example: bg_color holds 0x7f06002b. Its low half 0x002b is 43, and indices start
   * at 0, so it is the 44th field.
   */
  public static final int bg_color=0x7f06002b;
  
  public static final int black=0x7f06002c;
  
  /**
   * Digits in a name are only part of the identifier. black_25_percent holds 0x7f06002d and
   * black_50_percent holds 0x7f06002e. The numbers in these names do not appear in the values and
   * cannot be worked out from them.
   */
  public static final int black_25_percent=0x7f06002d;
  
  public static final int black_50_percent=0x7f06002e;
  
  public static final int black_60_percent=0x7f06002f;
  
  public static final int black_70_percent=0x7f060030;
  
  public static final int bright_foreground_disabled_material_dark=0x7f060031;
  
  public static final int bright_foreground_disabled_material_light=0x7f060032;
  
  public static final int bright_foreground_inverse_material_dark=0x7f060033;
  
  public static final int bright_foreground_inverse_material_light=0x7f060034;
  
  public static final int bright_foreground_material_dark=0x7f060035;
  
  public static final int bright_foreground_material_light=0x7f060036;
  
  /**
   * The browser_actions_ names fill 0x0037 to 0x003a. In bg_grey, divider_color, text_color and
   * title_color, the first letter after the prefix decides the order.
   */
  public static final int browser_actions_bg_grey=0x7f060037;
  
  public static final int browser_actions_divider_color=0x7f060038;
  
  public static final int browser_actions_text_color=0x7f060039;
  
  public static final int browser_actions_title_color=0x7f06003a;
  
  public static final int button_material_dark=0x7f06003b;
  
  public static final int button_material_light=0x7f06003c;
  
  /**
   * card_view_bg (0x003d) comes before cardview_dark_background (0x0042) because '_' (0x5f) has a
   * lower code than 'v' (0x76). Names that look alike can therefore end up several entries apart.
   */
  public static final int card_view_bg=0x7f06003d;
  
  public static final int card_view_bg_mgr=0x7f06003e;
  
  /**
   * card_view_info_bg, card_view_info_bg_mgr and card_view_info_bg_news sit at 0x003f, 0x0040 and
   * 0x0041. A base name sorts before any longer name that begins with it, so each suffixed form
   * follows its base directly.
   */
  public static final int card_view_info_bg=0x7f06003f;
  
  public static final int card_view_info_bg_mgr=0x7f060040;
  
  public static final int card_view_info_bg_news=0x7f060041;
  
  public static final int cardview_dark_background=0x7f060042;
  
  public static final int cardview_light_background=0x7f060043;
  
  public static final int cardview_shadow_end_color=0x7f060044;
  
  public static final int cardview_shadow_start_color=0x7f060045;
  
  /**
   * The cast_ names fill one run, 0x0046 through 0x005a, which is 21 entries. No two fields in the
   * class share a value, since the indices rise by one each time, so comparing IDs is enough to
   * tell two of these colors apart.
   */
  public static final int cast_expanded_controller_ad_break_marker_color=0x7f060046;
  
  public static final int cast_expanded_controller_ad_container_white_stripe_color=0x7f060047;
  
  public static final int cast_expanded_controller_ad_in_progress_text_color=0x7f060048;
  
  public static final int cast_expanded_controller_ad_label_background_color=0x7f060049;
  
  public static final int cast_expanded_controller_ad_label_text_color=0x7f06004a;
  
  public static final int cast_expanded_controller_background_color=0x7f06004b;
  
  public static final int cast_expanded_controller_live_indicator_color=0x7f06004c;
  
  public static final int cast_expanded_controller_loading_indicator_color=0x7f06004d;
  
  public static final int cast_expanded_controller_progress_text_color=0x7f06004e;
  
  public static final int cast_expanded_controller_seek_bar_progress_background_tint_color=0x7f06004f;
  
  public static final int cast_expanded_controller_text_color=0x7f060050;
  
  public static final int cast_intro_overlay_background_color=0x7f060051;
  
  public static final int cast_intro_overlay_button_background_color=0x7f060052;
  
  public static final int cast_libraries_material_featurehighlight_outer_highlight_default_color=0x7f060053;
  
  public static final int cast_libraries_material_featurehighlight_text_body_color=0x7f060054;
  
  public static final int cast_libraries_material_featurehighlight_text_header_color=0x7f060055;
  
  public static final int cast_mini_controller_loading_indicator_color=0x7f060056;
  
  public static final int cast_seekbar_progress_thumb_color=0x7f060057;
  
  public static final int cast_seekbar_secondary_progress_color=0x7f060058;
  
  public static final int cast_seekbar_tooltip_background_color=0x7f060059;
  
  public static final int cast_seekbar_unseekable_progress_color=0x7f06005a;
  
  /**
   * cc is a complete name as it stands and holds 0x7f06005b, entry 91. It comes after the cast_
   * names because "cc" sorts after "ca".
   */
  public static final int cc=0x7f06005b;
  
  public static final int checkbox_themeable_attribute_color=0x7f06005c;
  
  public static final int chuck_colorAccent=0x7f06005d;
  
  public static final int chuck_colorPrimary=0x7f06005e;
  
  public static final int chuck_colorPrimaryDark=0x7f06005f;
  
  public static final int chuck_status_300=0x7f060060;
  
  public static final int chuck_status_400=0x7f060061;
  
  public static final int chuck_status_500=0x7f060062;
  
  public static final int chuck_status_default=0x7f060063;
  
  public static final int chuck_status_error=0x7f060064;
  
  public static final int chuck_status_requested=0x7f060065;
  
  /**
   * colorAccent, colorPlayerWhite, colorPrimary and colorPrimaryDark come before color_111111. The
   * uppercase letters after "color" have lower codes than the underscore 0x5f, so these camelCase
   * names sort ahead of the underscore names that share the prefix.
   */
  public static final int colorAccent=0x7f060066;
  
  public static final int colorPlayerWhite=0x7f060067;
  
  public static final int colorPrimary=0x7f060068;
  
  public static final int colorPrimaryDark=0x7f060069;
  
  /**
   * color_111111 holds 0x7f06006a, not 0x111111. The hex-like digits in these names are plain text
   * in the identifier, so every one of these colors must be resolved through the resources like
   * any other field.
   */
  public static final int color_111111=0x7f06006a;
  
  public static final int color_1A1A1A=0x7f06006b;
  
  public static final int color_2C2C2C=0x7f06006c;
  
  /**
   * color_33757575 is likewise just an identifier. Its value is 0x7f06006d, entry 109, and nothing
   * in the field relates its digits to a color.
   */
  public static final int color_33757575=0x7f06006d;
  
  public static final int color_999999=0x7f06006e;
  
  /**
   * Every com_ name comes before the common_ names. At the fourth character, '_' (0x5f) is lower
   * than 'm' (0x6d), so com_smart_login_code at 0x007f is followed by the common_ run starting at
   * 0x0080.
   */
  public static final int com_facebook_blue=0x7f06006f;
  
  public static final int com_facebook_button_background_color=0x7f060070;
  
  public static final int com_facebook_button_background_color_disabled=0x7f060071;
  
  public static final int com_facebook_button_background_color_pressed=0x7f060072;
  
  public static final int com_facebook_button_send_background_color=0x7f060073;
  
  public static final int com_facebook_button_send_background_color_pressed=0x7f060074;
  
  public static final int com_facebook_button_text_color=0x7f060075;
  
  public static final int com_facebook_device_auth_text=0x7f060076;
  
  public static final int com_facebook_likeboxcountview_border_color=0x7f060077;
  
  public static final int com_facebook_likeboxcountview_text_color=0x7f060078;
  
  public static final int com_facebook_likeview_text_color=0x7f060079;
  
  public static final int com_facebook_messenger_blue=0x7f06007a;
  
  public static final int com_facebook_primary_button_disabled_text_color=0x7f06007b;
  
  public static final int com_facebook_primary_button_pressed_text_color=0x7f06007c;
  
  public static final int com_facebook_primary_button_text_color=0x7f06007d;
  
  public static final int com_facebook_send_button_text_color=0x7f06007e;
  
  public static final int com_smart_login_code=0x7f06007f;
  
  public static final int common_google_signin_btn_text_dark=0x7f060080;
  
  public static final int common_google_signin_btn_text_dark_default=0x7f060081;
  
  public static final int common_google_signin_btn_text_dark_disabled=0x7f060082;
  
  public static final int common_google_signin_btn_text_dark_focused=0x7f060083;
  
  public static final int common_google_signin_btn_text_dark_pressed=0x7f060084;
  
  public static final int common_google_signin_btn_text_light=0x7f060085;
  
  public static final int common_google_signin_btn_text_light_default=0x7f060086;
  
  public static final int common_google_signin_btn_text_light_disabled=0x7f060087;
  
  public static final int common_google_signin_btn_text_light_focused=0x7f060088;
  
  public static final int common_google_signin_btn_text_light_pressed=0x7f060089;
  
  public static final int common_google_signin_btn_tint=0x7f06008a;
  
  public static final int contents_text=0x7f06008b;
  
  public static final int default_button_bg_color=0x7f06008c;
  
  /**
   * The design_ run begins here at 0x008d. design_dark_default_ names come before design_default_
   * names because the second word starts "da" rather than "de".
   */
  public static final int design_bottom_navigation_shadow_color=0x7f06008d;
  
  public static final int design_box_stroke_color=0x7f06008e;
  
  /**
   * The 13 design_dark_default_color_ names at 0x008f to 0x009b share their endings, one for one,
   * with the 13 design_default_color_ names at 0x009c to 0x00a8. Matching pairs are therefore 0x0d
   * apart. For example, design_dark_default_color_primary is 0x0096 and
   * design_default_color_primary is 0x0096 + 0x0d = 0x00a3.
   */
  public static final int design_dark_default_color_background=0x7f06008f;
  
  public static final int design_dark_default_color_error=0x7f060090;
  
  public static final int design_dark_default_color_on_background=0x7f060091;
  
  public static final int design_dark_default_color_on_error=0x7f060092;
  
  public static final int design_dark_default_color_on_primary=0x7f060093;
  
  public static final int design_dark_default_color_on_secondary=0x7f060094;
  
  public static final int design_dark_default_color_on_surface=0x7f060095;
  
  public static final int design_dark_default_color_primary=0x7f060096;
  
  public static final int design_dark_default_color_primary_dark=0x7f060097;
  
  public static final int design_dark_default_color_primary_variant=0x7f060098;
  
  public static final int design_dark_default_color_secondary=0x7f060099;
  
  public static final int design_dark_default_color_secondary_variant=0x7f06009a;
  
  public static final int design_dark_default_color_surface=0x7f06009b;
  
  public static final int design_default_color_background=0x7f06009c;
  
  public static final int design_default_color_error=0x7f06009d;
  
  public static final int design_default_color_on_background=0x7f06009e;
  
  public static final int design_default_color_on_error=0x7f06009f;
  
  public static final int design_default_color_on_primary=0x7f0600a0;
  
  public static final int design_default_color_on_secondary=0x7f0600a1;
  
  public static final int design_default_color_on_surface=0x7f0600a2;
  
  public static final int design_default_color_primary=0x7f0600a3;
  
  public static final int design_default_color_primary_dark=0x7f0600a4;
  
  public static final int design_default_color_primary_variant=0x7f0600a5;
  
  public static final int design_default_color_secondary=0x7f0600a6;
  
  public static final int design_default_color_secondary_variant=0x7f0600a7;
  
  public static final int design_default_color_surface=0x7f0600a8;
  
  public static final int design_error=0x7f0600a9;
  
  public static final int design_fab_shadow_end_color=0x7f0600aa;
  
  public static final int design_fab_shadow_mid_color=0x7f0600ab;
  
  public static final int design_fab_shadow_start_color=0x7f0600ac;
  
  public static final int design_fab_stroke_end_inner_color=0x7f0600ad;
  
  public static final int design_fab_stroke_end_outer_color=0x7f0600ae;
  
  public static final int design_fab_stroke_top_inner_color=0x7f0600af;
  
  public static final int design_fab_stroke_top_outer_color=0x7f0600b0;
  
  public static final int design_icon_tint=0x7f0600b1;
  
  public static final int design_snackbar_background_color=0x7f0600b2;
  
  /**
   * dialog_bg_color at 0x00b3 sorts before dialog_forget_pw_text_color because 'b' is lower than
   * 'f'. The forget_pw name and its _mgr and _news forms then take 0x00b4, 0x00b5 and 0x00b6.
   */
  public static final int dialog_bg_color=0x7f0600b3;
  
  public static final int dialog_forget_pw_text_color=0x7f0600b4;
  
  public static final int dialog_forget_pw_text_color_mgr=0x7f0600b5;
  
  public static final int dialog_forget_pw_text_color_news=0x7f0600b6;
  
  public static final int dim_foreground_disabled_material_dark=0x7f0600b7;
  
  public static final int dim_foreground_disabled_material_light=0x7f0600b8;
  
  public static final int dim_foreground_material_dark=0x7f0600b9;
  
  public static final int dim_foreground_material_light=0x7f0600ba;
  
  public static final int draw_layout_scrim_color=0x7f0600bb;
  
  public static final int encode_view=0x7f0600bc;
  
  /**
   * epg_tab_layout_bg, epg_tab_layout_bg_mgr and epg_tab_layout_bg_news follow the same pattern:
   * the base at 0x00bd and the suffixed forms at the next two indices. Choosing a variant means
   * choosing a different constant, because this class holds no mapping from a base to its
   * variants.
   */
  public static final int epg_tab_layout_bg=0x7f0600bd;
  
  public static final int epg_tab_layout_bg_mgr=0x7f0600be;
  
  public static final int epg_tab_layout_bg_news=0x7f0600bf;
  
  public static final int error_color_material_dark=0x7f0600c0;
  
  public static final int error_color_material_light=0x7f0600c1;
  
  /**
   * The exo_ names fill 0x00c2 to 0x00c9. exo_black_opacity_60 and exo_black_opacity_70 are
   * ordered by their digits as characters, and that also matches their numeric order here.
   */
  public static final int exo_black_opacity_60=0x7f0600c2;
  
  public static final int exo_black_opacity_70=0x7f0600c3;
  
  public static final int exo_bottom_bar_background=0x7f0600c4;
  
  public static final int exo_edit_mode_background_color=0x7f0600c5;
  
  public static final int exo_error_message_background_color=0x7f0600c6;
  
  public static final int exo_styled_error_message_background=0x7f0600c7;
  
  public static final int exo_white=0x7f0600c8;
  
  public static final int exo_white_opacity_70=0x7f0600c9;
  
  public static final int foreground_material_dark=0x7f0600ca;
  
  public static final int foreground_material_light=0x7f0600cb;
  
  /**
   * fourth_text_color (0x00cc) and its _mgr and _news forms are separate from
   * skin_fourth_text_color (0x01c1) and its variants further down. The two name families sort into
   * different parts of the class and share no values.
   */
  public static final int fourth_text_color=0x7f0600cc;
  
  public static final int fourth_text_color_mgr=0x7f0600cd;
  
  public static final int fourth_text_color_news=0x7f0600ce;
  
  public static final int grgray=0x7f0600cf;
  
  public static final int header=0x7f0600d0;
  
  public static final int help_button_view=0x7f0600d1;
  
  public static final int help_view=0x7f0600d2;
  
  public static final int highlighted_text_material_dark=0x7f0600d3;
  
  public static final int highlighted_text_material_light=0x7f0600d4;
  
  /**
   * host_search_0, _1 and _2 come before host_search_other because the digits '0' to '2' (0x30 to
   * 0x32) have lower codes than 'o'. They take 0x00d5 to 0x00d8.
   */
  public static final int host_search_0=0x7f0600d5;
  
  public static final int host_search_1=0x7f0600d6;
  
  public static final int host_search_2=0x7f0600d7;
  
  public static final int host_search_other=0x7f0600d8;
  
  public static final int ic_launcher_background=0x7f0600d9;
  
  public static final int line_f7=0x7f0600da;
  
  public static final int main_bg=0x7f0600db;
  
  public static final int main_text_color=0x7f0600dc;
  
  public static final int main_text_color_mgr=0x7f0600dd;
  
  public static final int main_text_color_news=0x7f0600de;
  
  /**
   * Names with numbers sort as text, not by numeric value. In the material_grey_ group that
   * follows, 100 (0x00e5) and 300 (0x00e6) come before 50 (0x00e7), since '5' is higher than '1'
   * and '3'. A value with a smaller number in its name can therefore have a higher index.
   */
  public static final int material_blue_grey_800=0x7f0600df;
  
  public static final int material_blue_grey_900=0x7f0600e0;
  
  public static final int material_blue_grey_950=0x7f0600e1;
  
  public static final int material_cursor_color=0x7f0600e2;
  
  public static final int material_deep_teal_200=0x7f0600e3;
  
  public static final int material_deep_teal_500=0x7f0600e4;
  
  public static final int material_grey_100=0x7f0600e5;
  
  public static final int material_grey_300=0x7f0600e6;
  
  public static final int material_grey_50=0x7f0600e7;
  
  public static final int material_grey_600=0x7f0600e8;
  
  public static final int material_grey_800=0x7f0600e9;
  
  public static final int material_grey_850=0x7f0600ea;
  
  public static final int material_grey_900=0x7f0600eb;
  
  /**
   * The material_on_ names come in background, primary and surface sets. Each set is ordered
   * disabled, then emphasis_high_type, then emphasis_medium, because "d" sorts before "e", and
   * "emphasis_h" sorts before "emphasis_m".
   */
  public static final int material_on_background_disabled=0x7f0600ec;
  
  public static final int material_on_background_emphasis_high_type=0x7f0600ed;
  
  public static final int material_on_background_emphasis_medium=0x7f0600ee;
  
  public static final int material_on_primary_disabled=0x7f0600ef;
  
  public static final int material_on_primary_emphasis_high_type=0x7f0600f0;
  
  public static final int material_on_primary_emphasis_medium=0x7f0600f1;
  
  public static final int material_on_surface_disabled=0x7f0600f2;
  
  public static final int material_on_surface_emphasis_high_type=0x7f0600f3;
  
  public static final int material_on_surface_emphasis_medium=0x7f0600f4;
  
  public static final int material_on_surface_stroke=0x7f0600f5;
  
  public static final int material_slider_active_tick_marks_color=0x7f0600f6;
  
  public static final int material_slider_active_track_color=0x7f0600f7;
  
  public static final int material_slider_halo_color=0x7f0600f8;
  
  public static final int material_slider_inactive_tick_marks_color=0x7f0600f9;
  
  public static final int material_slider_inactive_track_color=0x7f0600fa;
  
  public static final int material_slider_thumb_color=0x7f0600fb;
  
  public static final int material_timepicker_button_background=0x7f0600fc;
  
  public static final int material_timepicker_button_stroke=0x7f0600fd;
  
  public static final int material_timepicker_clock_text_color=0x7f0600fe;
  
  public static final int material_timepicker_clockface=0x7f0600ff;
  
  public static final int material_timepicker_modebutton_tint=0x7f060100;
  
  /**
   * media2_widget_ names sort after every material_ name because their second letter 'e' is higher
   * than 'a'. They take the nine entries 0x0101 through 0x0109.
   */
  public static final int media2_widget_black_opacity_70=0x7f060101;
  
  public static final int media2_widget_bottom_bar_background=0x7f060102;
  
  public static final int media2_widget_center_view_background=0x7f060103;
  
  public static final int media2_widget_gray=0x7f060104;
  
  public static final int media2_widget_music_view_default_background=0x7f060105;
  
  public static final int media2_widget_title_bar_gradient_end=0x7f060106;
  
  public static final int media2_widget_title_bar_gradient_start=0x7f060107;
  
  public static final int media2_widget_white=0x7f060108;
  
  public static final int media2_widget_white_opacity_70=0x7f060109;
  
  /**
   * menu_selected and menu_unselected each have _mgr and _news forms, at 0x010a to 0x010c and
   * 0x010d to 0x010f. A base always comes directly before its own suffixed forms, and the
   * unselected set follows the selected set.
   */
  public static final int menu_selected=0x7f06010a;
  
  public static final int menu_selected_mgr=0x7f06010b;
  
  public static final int menu_selected_news=0x7f06010c;
  
  public static final int menu_unselected=0x7f06010d;
  
  public static final int menu_unselected_mgr=0x7f06010e;
  
  public static final int menu_unselected_news=0x7f06010f;
  
  public static final int mobile_ott_third_text_color=0x7f060110;
  
  /**
   * The mr_ names fill 0x0111 to 0x0121, mostly as _dark and _light pairs on adjacent indices,
   * such as mr_cast_route_divider_dark at 0x0118 and mr_cast_route_divider_light at 0x0119.
   */
  public static final int mr_cast_meta_black_scrim=0x7f060111;
  
  public static final int mr_cast_meta_default_background=0x7f060112;
  
  public static final int mr_cast_meta_default_text_color=0x7f060113;
  
  public static final int mr_cast_progressbar_background_dark=0x7f060114;
  
  public static final int mr_cast_progressbar_background_light=0x7f060115;
  
  public static final int mr_cast_progressbar_progress_and_thumb_dark=0x7f060116;
  
  public static final int mr_cast_progressbar_progress_and_thumb_light=0x7f060117;
  
  public static final int mr_cast_route_divider_dark=0x7f060118;
  
  public static final int mr_cast_route_divider_light=0x7f060119;
  
  public static final int mr_dynamic_dialog_background_dark=0x7f06011a;
  
  public static final int mr_dynamic_dialog_background_light=0x7f06011b;
  
  public static final int mr_dynamic_dialog_header_text_color_dark=0x7f06011c;
  
  public static final int mr_dynamic_dialog_header_text_color_light=0x7f06011d;
  
  public static final int mr_dynamic_dialog_icon_dark=0x7f06011e;
  
  public static final int mr_dynamic_dialog_icon_light=0x7f06011f;
  
  public static final int mr_dynamic_dialog_route_text_color_dark=0x7f060120;
  
  public static final int mr_dynamic_dialog_route_text_color_light=0x7f060121;
  
  /**
   * The mtrl_ run is the longest prefix block before the skin_ names: 0x0122 to 0x0154, which is
   * 0x33 or 51 entries. Within it, longer names that start with an earlier name come after that
   * earlier name, as mtrl_tabs_icon_color_selector_colored does after
   * mtrl_tabs_icon_color_selector.
   */
  public static final int mtrl_btn_bg_color_selector=0x7f060122;
  
  public static final int mtrl_btn_ripple_color=0x7f060123;
  
  public static final int mtrl_btn_stroke_color_selector=0x7f060124;
  
  public static final int mtrl_btn_text_btn_bg_color_selector=0x7f060125;
  
  public static final int mtrl_btn_text_btn_ripple_color=0x7f060126;
  
  public static final int mtrl_btn_text_color_disabled=0x7f060127;
  
  public static final int mtrl_btn_text_color_selector=0x7f060128;
  
  public static final int mtrl_btn_transparent_bg_color=0x7f060129;
  
  public static final int mtrl_calendar_item_stroke_color=0x7f06012a;
  
  public static final int mtrl_calendar_selected_range=0x7f06012b;
  
  public static final int mtrl_card_view_foreground=0x7f06012c;
  
  public static final int mtrl_card_view_ripple=0x7f06012d;
  
  public static final int mtrl_chip_background_color=0x7f06012e;
  
  public static final int mtrl_chip_close_icon_tint=0x7f06012f;
  
  public static final int mtrl_chip_surface_color=0x7f060130;
  
  public static final int mtrl_chip_text_color=0x7f060131;
  
  public static final int mtrl_choice_chip_background_color=0x7f060132;
  
  public static final int mtrl_choice_chip_ripple_color=0x7f060133;
  
  public static final int mtrl_choice_chip_text_color=0x7f060134;
  
  public static final int mtrl_error=0x7f060135;
  
  public static final int mtrl_fab_bg_color_selector=0x7f060136;
  
  public static final int mtrl_fab_icon_text_color_selector=0x7f060137;
  
  public static final int mtrl_fab_ripple_color=0x7f060138;
  
  public static final int mtrl_filled_background_color=0x7f060139;
  
  public static final int mtrl_filled_icon_tint=0x7f06013a;
  
  public static final int mtrl_filled_stroke_color=0x7f06013b;
  
  public static final int mtrl_indicator_text_color=0x7f06013c;
  
  public static final int mtrl_navigation_bar_colored_item_tint=0x7f06013d;
  
  public static final int mtrl_navigation_bar_colored_ripple_color=0x7f06013e;
  
  public static final int mtrl_navigation_bar_item_tint=0x7f06013f;
  
  public static final int mtrl_navigation_bar_ripple_color=0x7f060140;
  
  public static final int mtrl_navigation_item_background_color=0x7f060141;
  
  public static final int mtrl_navigation_item_icon_tint=0x7f060142;
  
  public static final int mtrl_navigation_item_text_color=0x7f060143;
  
  public static final int mtrl_on_primary_text_btn_text_color_selector=0x7f060144;
  
  public static final int mtrl_on_surface_ripple_color=0x7f060145;
  
  public static final int mtrl_outlined_icon_tint=0x7f060146;
  
  public static final int mtrl_outlined_stroke_color=0x7f060147;
  
  public static final int mtrl_popupmenu_overlay_color=0x7f060148;
  
  public static final int mtrl_scrim_color=0x7f060149;
  
  public static final int mtrl_tabs_colored_ripple_color=0x7f06014a;
  
  public static final int mtrl_tabs_icon_color_selector=0x7f06014b;
  
  public static final int mtrl_tabs_icon_color_selector_colored=0x7f06014c;
  
  public static final int mtrl_tabs_legacy_text_color_selector=0x7f06014d;
  
  public static final int mtrl_tabs_ripple_color=0x7f06014e;
  
  public static final int mtrl_text_btn_text_color_selector=0x7f06014f;
  
  public static final int mtrl_textinput_default_box_stroke_color=0x7f060150;
  
  public static final int mtrl_textinput_disabled_color=0x7f060151;
  
  public static final int mtrl_textinput_filled_box_default_background_color=0x7f060152;
  
  public static final int mtrl_textinput_focused_box_stroke_color=0x7f060153;
  
  public static final int mtrl_textinput_hovered_box_stroke_color=0x7f060154;
  
  public static final int navigation_bar_bg=0x7f060155;
  
  /**
   * navigation_bar_text_color has three suffixed forms. _light (0x0157) comes before _mgr (0x0158)
   * and _news (0x0159) because 'l' has a lower code than 'm' and 'n'.
   */
  public static final int navigation_bar_text_color=0x7f060156;
  
  public static final int navigation_bar_text_color_light=0x7f060157;
  
  public static final int navigation_bar_text_color_mgr=0x7f060158;
  
  public static final int navigation_bar_text_color_news=0x7f060159;
  
  /**
   * news_menu_selected, news_menu_selected_mgr and news_menu_selected_news are three distinct
   * entries at 0x015a, 0x015b and 0x015c. The repeated word in the last name has no effect on how
   * it is sorted.
   */
  public static final int news_menu_selected=0x7f06015a;
  
  public static final int news_menu_selected_mgr=0x7f06015b;
  
  public static final int news_menu_selected_news=0x7f06015c;
  
  public static final int news_menu_unselected=0x7f06015d;
  
  public static final int news_menu_unselected_mgr=0x7f06015e;
  
  public static final int news_menu_unselected_news=0x7f06015f;
  
  public static final int news_tab_text_selected=0x7f060160;
  
  public static final int news_tab_text_unselected=0x7f060161;
  
  public static final int notification_action_color_filter=0x7f060162;
  
  public static final int notification_icon_bg_color=0x7f060163;
  
  public static final int notification_material_background_media_default_color=0x7f060164;
  
  public static final int notify_item_bottom_bg=0x7f060165;
  
  /**
   * pickerview_bgColor_default and pickerview_bgColor_overlay come before pickerview_bg_topbar
   * because 'C' (0x43) is lower than '_' (0x5f) at the same position.
   */
  public static final int pickerview_bgColor_default=0x7f060166;
  
  public static final int pickerview_bgColor_overlay=0x7f060167;
  
  public static final int pickerview_bg_topbar=0x7f060168;
  
  public static final int pickerview_timebtn_nor=0x7f060169;
  
  public static final int pickerview_timebtn_pre=0x7f06016a;
  
  public static final int pickerview_topbar_title=0x7f06016b;
  
  public static final int pickerview_wheelview_textcolor_center=0x7f06016c;
  
  public static final int pickerview_wheelview_textcolor_divider=0x7f06016d;
  
  public static final int pickerview_wheelview_textcolor_out=0x7f06016e;
  
  public static final int pin_text_color=0x7f06016f;
  
  /**
   * The three play_control_seek_bar_ entries at 0x0170 to 0x0172 are separate from
   * skin_color_play_control_seek_bar and its _news form at 0x01a3 and 0x01a4.
   */
  public static final int play_control_seek_bar_background=0x7f060170;
  
  public static final int play_control_seek_bar_progress=0x7f060171;
  
  public static final int play_control_seek_bar_secondary_progress=0x7f060172;
  
  public static final int possible_result_points=0x7f060173;
  
  public static final int primary_dark_material_dark=0x7f060174;
  
  public static final int primary_dark_material_light=0x7f060175;
  
  public static final int primary_material_dark=0x7f060176;
  
  public static final int primary_material_light=0x7f060177;
  
  public static final int primary_text_default_material_dark=0x7f060178;
  
  public static final int primary_text_default_material_light=0x7f060179;
  
  public static final int primary_text_disabled_material_dark=0x7f06017a;
  
  public static final int primary_text_disabled_material_light=0x7f06017b;
  
  public static final int province_line_border=0x7f06017c;
  
  public static final int purchase_history_item_content_bg=0x7f06017d;
  
  public static final int radiobutton_themeable_attribute_color=0x7f06017e;
  
  /**
   * rating_content_text_color has only a _mgr form next to it, with no _news form. Code that picks
   * a suffix by pattern has just these two names, 0x017f and 0x0180, to choose from.
   */
  public static final int rating_content_text_color=0x7f06017f;
  
  public static final int rating_content_text_color_mgr=0x7f060180;
  
  public static final int record_progress=0x7f060181;
  
  public static final int result_image_border=0x7f060182;
  
  public static final int result_minor_text=0x7f060183;
  
  public static final int result_points=0x7f060184;
  
  public static final int result_text=0x7f060185;
  
  public static final int result_view=0x7f060186;
  
  public static final int ripple_material_dark=0x7f060187;
  
  public static final int ripple_material_light=0x7f060188;
  
  /**
   * The sbc_ names fill 0x0189 to 0x018e, with one entry each for header text, header view, layout
   * view, list item, page number text and snippet text.
   */
  public static final int sbc_header_text=0x7f060189;
  
  public static final int sbc_header_view=0x7f06018a;
  
  public static final int sbc_layout_view=0x7f06018b;
  
  public static final int sbc_list_item=0x7f06018c;
  
  public static final int sbc_page_number_text=0x7f06018d;
  
  public static final int sbc_snippet_text=0x7f06018e;
  
  /**
   * secondary_line and secondary_text_color each have a _mgr form, and only the text color also
   * has a _news form. That gives five entries, 0x018f to 0x0193, before the
   * secondary_text_default_ names.
   */
  public static final int secondary_line=0x7f06018f;
  
  public static final int secondary_line_mgr=0x7f060190;
  
  public static final int secondary_text_color=0x7f060191;
  
  public static final int secondary_text_color_mgr=0x7f060192;
  
  public static final int secondary_text_color_news=0x7f060193;
  
  public static final int secondary_text_default_material_dark=0x7f060194;
  
  public static final int secondary_text_default_material_light=0x7f060195;
  
  public static final int secondary_text_disabled_material_dark=0x7f060196;
  
  public static final int secondary_text_disabled_material_light=0x7f060197;
  
  public static final int share_text=0x7f060198;
  
  public static final int share_view=0x7f060199;
  
  public static final int short_video_seek_bar_background_un_select=0x7f06019a;
  
  /**
   * The skin_ block runs from 0x019b to 0x021a. That is 0x7f + 1 = 128 entries, close to a quarter
   * of the class. It is split by its second word: color, dialog, forget, fourth, graphic, hint,
   * line, live, main, package, person, search, secondary, setting, tab, theme, third and vod.
   */
  public static final int skin_color_line_bottom_only=0x7f06019b;
  
  public static final int skin_color_line_bottom_only_news=0x7f06019c;
  
  /**
   * Under skin_color_, each name is followed by a _news form. For example,
   * skin_color_live_tab_normal is 0x019d and skin_color_live_tab_normal_news is 0x019e.
   */
  public static final int skin_color_live_tab_normal=0x7f06019d;
  
  public static final int skin_color_live_tab_normal_news=0x7f06019e;
  
  public static final int skin_color_live_tab_select=0x7f06019f;
  
  public static final int skin_color_live_tab_select_news=0x7f0601a0;
  
  public static final int skin_color_login_text=0x7f0601a1;
  
  public static final int skin_color_login_text_news=0x7f0601a2;
  
  public static final int skin_color_play_control_seek_bar=0x7f0601a3;
  
  public static final int skin_color_play_control_seek_bar_news=0x7f0601a4;
  
  public static final int skin_color_player_ad_sec_text=0x7f0601a5;
  
  public static final int skin_color_player_ad_sec_text_news=0x7f0601a6;
  
  public static final int skin_color_player_episode_normal_text=0x7f0601a7;
  
  public static final int skin_color_player_episode_normal_text_news=0x7f0601a8;
  
  public static final int skin_color_player_episode_playing_text=0x7f0601a9;
  
  public static final int skin_color_player_episode_playing_text_news=0x7f0601aa;
  
  public static final int skin_color_tab_indicator=0x7f0601ab;
  
  public static final int skin_color_tab_indicator_news=0x7f0601ac;
  
  /**
   * skin_color_text at 0x01ad is followed by skin_color_text_black and skin_color_text_black_news
   * before skin_color_text_news at 0x01b0. "text_b" sorts before "text_n", so a base and its _news
   * form are not always next to each other.
   */
  public static final int skin_color_text=0x7f0601ad;
  
  public static final int skin_color_text_black=0x7f0601ae;
  
  public static final int skin_color_text_black_news=0x7f0601af;
  
  public static final int skin_color_text_news=0x7f0601b0;
  
  public static final int skin_color_toolbar=0x7f0601b1;
  
  public static final int skin_color_toolbar_news=0x7f0601b2;
  
  /**
   * skin_dialog_bg has only a _mgr form, at 0x01b3 and 0x01b4. The cancel and ok text color names
   * that follow each have four forms: base, _light, _mgr and _news.
   */
  public static final int skin_dialog_bg=0x7f0601b3;
  
  public static final int skin_dialog_bg_mgr=0x7f0601b4;
  
  /**
   * Worked set: skin_dialog_cancel_text_color is 0x01b5, then _light is 0x01b6, _mgr is 0x01b7 and
   * _news is 0x01b8. The skin_dialog_ok_text_color set repeats this order at 0x01bb to 0x01be.
   */
  public static final int skin_dialog_cancel_text_color=0x7f0601b5;
  
  public static final int skin_dialog_cancel_text_color_light=0x7f0601b6;
  
  public static final int skin_dialog_cancel_text_color_mgr=0x7f0601b7;
  
  public static final int skin_dialog_cancel_text_color_news=0x7f0601b8;
  
  public static final int skin_dialog_download_select_color=0x7f0601b9;
  
  public static final int skin_dialog_line_color=0x7f0601ba;
  
  public static final int skin_dialog_ok_text_color=0x7f0601bb;
  
  public static final int skin_dialog_ok_text_color_light=0x7f0601bc;
  
  public static final int skin_dialog_ok_text_color_mgr=0x7f0601bd;
  
  public static final int skin_dialog_ok_text_color_news=0x7f0601be;
  
  public static final int skin_forget_pin_title_color=0x7f0601bf;
  
  public static final int skin_forget_pin_title_color_mgr=0x7f0601c0;
  
  public static final int skin_fourth_text_color=0x7f0601c1;
  
  public static final int skin_fourth_text_color_light=0x7f0601c2;
  
  public static final int skin_fourth_text_color_mgr=0x7f0601c3;
  
  public static final int skin_fourth_text_color_news=0x7f0601c4;
  
  public static final int skin_graphic_vertical_viewpage_bg=0x7f0601c5;
  
  public static final int skin_graphic_vertical_viewpage_bg_mgr=0x7f0601c6;
  
  public static final int skin_hint_text=0x7f0601c7;
  
  public static final int skin_hint_text_news=0x7f0601c8;
  
  public static final int skin_line=0x7f0601c9;
  
  public static final int skin_line_light=0x7f0601ca;
  
  public static final int skin_line_mgr=0x7f0601cb;
  
  public static final int skin_line_news=0x7f0601cc;
  
  public static final int skin_live_chat_name_color=0x7f0601cd;
  
  public static final int skin_live_chat_name_color_mgr=0x7f0601ce;
  
  public static final int skin_live_chat_time_color=0x7f0601cf;
  
  public static final int skin_live_chat_time_color_mgr=0x7f0601d0;
  
  public static final int skin_live_text_title=0x7f0601d1;
  
  public static final int skin_live_text_title_light=0x7f0601d2;
  
  public static final int skin_live_text_title_mgr=0x7f0601d3;
  
  public static final int skin_live_text_title_news=0x7f0601d4;
  
  /**
   * Only the _light, _mgr and _news forms of skin_main_text_color are declared. A bare
   * skin_main_text_color would be a compile error, not a fallback.
   */
  public static final int skin_main_text_color_light=0x7f0601d5;
  
  public static final int skin_main_text_color_mgr=0x7f0601d6;
  
  public static final int skin_main_text_color_news=0x7f0601d7;
  
  /**
   * skin_package_is_effective is an ordinary color entry at 0x01d8, declared the same way as its
   * neighbours.
   */
  public static final int skin_package_is_effective=0x7f0601d8;
  
  /**
   * The skin_person_ names form 8 sets of four (base, _light, _mgr, _news) across 0x01d9 to
   * 0x01f8, which is 32 entries. Because each set is complete, a set's _news form is always its
   * base + 3. For example, skin_person_red_text is 0x01e9 and skin_person_red_text_news is 0x01ec.
   */
  public static final int skin_person_btn_dark_bg_text=0x7f0601d9;
  
  public static final int skin_person_btn_dark_bg_text_light=0x7f0601da;
  
  public static final int skin_person_btn_dark_bg_text_mgr=0x7f0601db;
  
  public static final int skin_person_btn_dark_bg_text_news=0x7f0601dc;
  
  public static final int skin_person_btn_normal_bg=0x7f0601dd;
  
  public static final int skin_person_btn_normal_bg_light=0x7f0601de;
  
  public static final int skin_person_btn_normal_bg_mgr=0x7f0601df;
  
  public static final int skin_person_btn_normal_bg_news=0x7f0601e0;
  
  public static final int skin_person_btn_normal_text=0x7f0601e1;
  
  public static final int skin_person_btn_normal_text_light=0x7f0601e2;
  
  public static final int skin_person_btn_normal_text_mgr=0x7f0601e3;
  
  public static final int skin_person_btn_normal_text_news=0x7f0601e4;
  
  public static final int skin_person_center_info_bg=0x7f0601e5;
  
  public static final int skin_person_center_info_bg_light=0x7f0601e6;
  
  public static final int skin_person_center_info_bg_mgr=0x7f0601e7;
  
  public static final int skin_person_center_info_bg_news=0x7f0601e8;
  
  public static final int skin_person_red_text=0x7f0601e9;
  
  public static final int skin_person_red_text_light=0x7f0601ea;
  
  public static final int skin_person_red_text_mgr=0x7f0601eb;
  
  public static final int skin_person_red_text_news=0x7f0601ec;
  
  public static final int skin_person_text_login_title=0x7f0601ed;
  
  public static final int skin_person_text_login_title_light=0x7f0601ee;
  
  public static final int skin_person_text_login_title_mgr=0x7f0601ef;
  
  public static final int skin_person_text_login_title_news=0x7f0601f0;
  
  public static final int skin_person_text_login_value=0x7f0601f1;
  
  public static final int skin_person_text_login_value_light=0x7f0601f2;
  
  public static final int skin_person_text_login_value_mgr=0x7f0601f3;
  
  public static final int skin_person_text_login_value_news=0x7f0601f4;
  
  public static final int skin_person_text_normal_title=0x7f0601f5;
  
  public static final int skin_person_text_normal_title_light=0x7f0601f6;
  
  public static final int skin_person_text_normal_title_mgr=0x7f0601f7;
  
  public static final int skin_person_text_normal_title_news=0x7f0601f8;
  
  /**
   * skin_search_menu_selected and skin_search_menu_unselected each have the full four forms, at
   * 0x01f9 to 0x01fc and 0x01fd to 0x0200. Here the index first crosses 0x0200.
   */
  public static final int skin_search_menu_selected=0x7f0601f9;
  
  public static final int skin_search_menu_selected_light=0x7f0601fa;
  
  public static final int skin_search_menu_selected_mgr=0x7f0601fb;
  
  public static final int skin_search_menu_selected_news=0x7f0601fc;
  
  public static final int skin_search_menu_unselected=0x7f0601fd;
  
  public static final int skin_search_menu_unselected_light=0x7f0601fe;
  
  public static final int skin_search_menu_unselected_mgr=0x7f0601ff;
  
  public static final int skin_search_menu_unselected_news=0x7f060200;
  
  /**
   * skin_secondary_text_color and skin_third_text_color declare only _light, _mgr and _news forms,
   * and have no bare base name.
   */
  public static final int skin_secondary_text_color_light=0x7f060201;
  
  public static final int skin_secondary_text_color_mgr=0x7f060202;
  
  public static final int skin_secondary_text_color_news=0x7f060203;
  
  public static final int skin_setting_dialog_item_text_color=0x7f060204;
  
  public static final int skin_tab_layout_text_select_color=0x7f060205;
  
  public static final int skin_tab_layout_text_select_color_mgr=0x7f060206;
  
  public static final int skin_tab_layout_text_select_color_news=0x7f060207;
  
  /**
   * skin_theme_color has four forms at 0x0208 to 0x020b. The similar theme_color set further down
   * has a base, _mgr and _news but no _light form.
   */
  public static final int skin_theme_color=0x7f060208;
  
  public static final int skin_theme_color_light=0x7f060209;
  
  public static final int skin_theme_color_mgr=0x7f06020a;
  
  public static final int skin_theme_color_news=0x7f06020b;
  
  public static final int skin_third_text_color_light=0x7f06020c;
  
  public static final int skin_third_text_color_mgr=0x7f06020d;
  
  public static final int skin_third_text_color_news=0x7f06020e;
  
  /**
   * The skin_vod_ names close the skin_ block with three complete sets of four: text_selected,
   * text_title and text_video_title. The last of them, skin_vod_text_video_title_news, is entry
   * 0x021a.
   */
  public static final int skin_vod_text_selected=0x7f06020f;
  
  public static final int skin_vod_text_selected_light=0x7f060210;
  
  public static final int skin_vod_text_selected_mgr=0x7f060211;
  
  public static final int skin_vod_text_selected_news=0x7f060212;
  
  public static final int skin_vod_text_title=0x7f060213;
  
  public static final int skin_vod_text_title_light=0x7f060214;
  
  public static final int skin_vod_text_title_mgr=0x7f060215;
  
  public static final int skin_vod_text_title_news=0x7f060216;
  
  public static final int skin_vod_text_video_title=0x7f060217;
  
  public static final int skin_vod_text_video_title_light=0x7f060218;
  
  public static final int skin_vod_text_video_title_mgr=0x7f060219;
  
  public static final int skin_vod_text_video_title_news=0x7f06021a;
  
  /**
   * splash_bg_color and splash_bg_color_mgr are a two-form pair at 0x021b and 0x021c, like
   * skin_dialog_bg.
   */
  public static final int splash_bg_color=0x7f06021b;
  
  public static final int splash_bg_color_mgr=0x7f06021c;
  
  public static final int status_text=0x7f06021d;
  
  public static final int status_view=0x7f06021e;
  
  public static final int switch_thumb_disabled_material_dark=0x7f06021f;
  
  public static final int switch_thumb_disabled_material_light=0x7f060220;
  
  public static final int switch_thumb_material_dark=0x7f060221;
  
  public static final int switch_thumb_material_light=0x7f060222;
  
  public static final int switch_thumb_normal_material_dark=0x7f060223;
  
  public static final int switch_thumb_normal_material_light=0x7f060224;
  
  /**
   * tab_selected_text_color (0x0225) sorts before tab_text_color (0x0226) because 's' has a lower
   * code than 't'.
   */
  public static final int tab_selected_text_color=0x7f060225;
  
  public static final int tab_text_color=0x7f060226;
  
  /**
   * test_mtrl_calendar_day and test_mtrl_calendar_day_selected are ordinary entries at 0x0227 and
   * 0x0228. Nothing in this class sets them apart from the others.
   */
  public static final int test_mtrl_calendar_day=0x7f060227;
  
  public static final int test_mtrl_calendar_day_selected=0x7f060228;
  
  public static final int text_pink=0x7f060229;
  
  public static final int text_white=0x7f06022a;
  
  public static final int theme_bg_color_light=0x7f06022b;
  
  /**
   * theme_color is 0x022c, with theme_color_mgr at 0x022d and theme_color_news at 0x022e. They are
   * separate from skin_theme_color, so swapping one family for the other changes the ID a caller
   * uses.
   */
  public static final int theme_color=0x7f06022c;
  
  public static final int theme_color_mgr=0x7f06022d;
  
  public static final int theme_color_news=0x7f06022e;
  
  public static final int third_line=0x7f06022f;
  
  public static final int third_line_mgr=0x7f060230;
  
  public static final int third_text_color=0x7f060231;
  
  public static final int third_text_color_mgr=0x7f060232;
  
  public static final int third_text_color_news=0x7f060233;
  
  public static final int tooltip_background_dark=0x7f060234;
  
  public static final int tooltip_background_light=0x7f060235;
  
  /**
   * transparent holds a resource ID, 0x7f060236, like every other field, and not a color value.
   * The actual color it stands for is known only after the ID is resolved.
   */
  public static final int transparent=0x7f060236;
  
  public static final int viewfinder_frame=0x7f060237;
  
  public static final int viewfinder_laser=0x7f060238;
  
  public static final int viewfinder_mask=0x7f060239;
  
  /**
   * white sits at 0x023a and is followed by white_15_percent and white_20_percent. The last field
   * has index 0x023c = 572, and indices begin at 0, so the class declares 573 color IDs.
   */
  public static final int white=0x7f06023a;
  
  public static final int white_15_percent=0x7f06023b;
  
  public static final int white_20_percent=0x7f06023c;
  
  /**
   * Private and empty, so the class can never be instantiated. All access goes through the static
   * fields.
   */
  private R$color() {}
}
