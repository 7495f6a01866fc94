/*
 * Holds integer handles for color resources, one public constant per color, so Java code can name
 * a color without knowing its literal value. Each handle is resolved at runtime through the
 * platform's Resources, for example `ContextCompat.getColor(context, R$color.main_bg)`, which
 * returns the actual ARGB color. The class has no state and no methods. Nothing needs to be called
 * in any order. The constants are compile-time constants, so the compiler copies their values into
 * every class that reads them.
 */
package com.zalsaro.tablet_graphic;

import androidx.annotation.ColorRes;

/**
 * Being final with a private constructor, the class cannot be subclassed or instantiated and
 * serves only as a namespace. All members are static final ints with constant initializers. That
 * makes each usable as a `case` label in a `switch` over an int, and inlined at compile time: if a
 * value here changes, every class that read it must be recompiled or it keeps the old number.
 */
public final class R$color {

  @ColorRes public static final int Blue = 0x7f060000;

  @ColorRes public static final int Green = 0x7f060001;

  @ColorRes public static final int Orange = 0x7f060002;

  @ColorRes public static final int Yellow = 0x7f060003;

  /**
   * The `abc_` group, like every constant in the class, shares the high bits 0x7f06 and differs
   * only in the low half. So two color handles can be told apart only by the last four hex digits.
   * Any code comparing handles must compare the full int, since the shared prefix carries no
   * per-color information.
   */
  @ColorRes public static final int abc_background_cache_hint_selector_material_dark = 0x7f060004;

  @ColorRes public static final int abc_background_cache_hint_selector_material_light = 0x7f060005;

  @ColorRes public static final int abc_btn_colored_borderless_text_material = 0x7f060006;

  @ColorRes public static final int abc_btn_colored_text_material = 0x7f060007;

  @ColorRes public static final int abc_color_highlight_material = 0x7f060008;

  @ColorRes public static final int abc_decor_view_status_guard = 0x7f060009;

  @ColorRes public static final int abc_decor_view_status_guard_light = 0x7f06000a;

  @ColorRes public static final int abc_hint_foreground_material_dark = 0x7f06000b;

  @ColorRes public static final int abc_hint_foreground_material_light = 0x7f06000c;

  @ColorRes public static final int abc_primary_text_disable_only_material_dark = 0x7f06000d;

  @ColorRes public static final int abc_primary_text_disable_only_material_light = 0x7f06000e;

  @ColorRes public static final int abc_primary_text_material_dark = 0x7f06000f;

  @ColorRes public static final int abc_primary_text_material_light = 0x7f060010;

  @ColorRes public static final int abc_search_url_text = 0x7f060011;

  @ColorRes public static final int abc_search_url_text_normal = 0x7f060012;

  @ColorRes public static final int abc_search_url_text_pressed = 0x7f060013;

  @ColorRes public static final int abc_search_url_text_selected = 0x7f060014;

  @ColorRes public static final int abc_secondary_text_material_dark = 0x7f060015;

  @ColorRes public static final int abc_secondary_text_material_light = 0x7f060016;

  @ColorRes public static final int abc_tint_btn_checkable = 0x7f060017;

  @ColorRes public static final int abc_tint_default = 0x7f060018;

  @ColorRes public static final int abc_tint_edittext = 0x7f060019;

  @ColorRes public static final int abc_tint_seek_thumb = 0x7f06001a;

  @ColorRes public static final int abc_tint_spinner = 0x7f06001b;

  @ColorRes public static final int abc_tint_switch_track = 0x7f06001c;

  /**
   * Values rise strictly in declaration order throughout the class, which makes every constant
   * distinct from every other. Code can therefore use the handle alone as a map key or switch
   * label without collisions among these colors.
   */
  @ColorRes public static final int accent_material_dark = 0x7f06001d;

  @ColorRes public static final int accent_material_light = 0x7f06001e;

  @ColorRes public static final int androidx_core_ripple_material_light = 0x7f06001f;

  @ColorRes public static final int androidx_core_secondary_text_default_material_light = 0x7f060020;

  /**
   * Values here need not be consecutive: `androidx_core_secondary_text_default_material_light` is
   * 0x7f060020 and this one is 0x7f060027, a step of 7. Code must not compute one handle by adding
   * an offset to another; each color has to be referenced by its own field.
   */
  @ColorRes public static final int background_floating_material_dark = 0x7f060027;

  @ColorRes public static final int background_floating_material_light = 0x7f060028;

  @ColorRes public static final int background_material_dark = 0x7f060029;

  @ColorRes public static final int background_material_light = 0x7f06002a;

  /**
   * `black` is 0x7f06002c and `black_60_percent` is 0x7f06002f. Neighbouring names do not imply
   * neighbouring values, so iterating arithmetically from one handle to a related one would land
   * on values not declared here.
   */
  @ColorRes public static final int black = 0x7f06002c;

  @ColorRes public static final int black_60_percent = 0x7f06002f;

  @ColorRes public static final int black_70_percent = 0x7f060030;

  @ColorRes public static final int bright_foreground_disabled_material_dark = 0x7f060031;

  @ColorRes public static final int bright_foreground_disabled_material_light = 0x7f060032;

  @ColorRes public static final int bright_foreground_inverse_material_dark = 0x7f060033;

  @ColorRes public static final int bright_foreground_inverse_material_light = 0x7f060034;

  @ColorRes public static final int bright_foreground_material_dark = 0x7f060035;

  @ColorRes public static final int bright_foreground_material_light = 0x7f060036;

  @ColorRes public static final int browser_actions_bg_grey = 0x7f060037;

  @ColorRes public static final int browser_actions_divider_color = 0x7f060038;

  @ColorRes public static final int browser_actions_text_color = 0x7f060039;

  @ColorRes public static final int browser_actions_title_color = 0x7f06003a;

  @ColorRes public static final int button_material_dark = 0x7f06003b;

  @ColorRes public static final int button_material_light = 0x7f06003c;

  /**
   * This group pairs a base name with a `_mgr` variant, and for some names a `_news` variant, each
   * with its own handle. The class does not choose between them. Whatever code wants a variant
   * must pick the matching field itself, and swapping one for another changes which resource is
   * resolved.
   */
  @ColorRes public static final int card_view_bg = 0x7f06003d;

  @ColorRes public static final int card_view_bg_mgr = 0x7f06003e;

  @ColorRes public static final int card_view_info_bg = 0x7f06003f;

  @ColorRes public static final int card_view_info_bg_mgr = 0x7f060040;

  @ColorRes public static final int card_view_info_bg_news = 0x7f060041;

  @ColorRes public static final int cardview_dark_background = 0x7f060042;

  @ColorRes public static final int cardview_light_background = 0x7f060043;

  @ColorRes public static final int cardview_shadow_end_color = 0x7f060044;

  @ColorRes public static final int cardview_shadow_start_color = 0x7f060045;

  /**
   * After `cardview_shadow_start_color` at 0x7f060045 the next handle jumps to 0x7f06005c, a step
   * of 0x17. This is another place where handles are not contiguous, so counting fields in this
   * class does not give the span of values.
   */
  @ColorRes public static final int checkbox_themeable_attribute_color = 0x7f06005c;

  @ColorRes public static final int chuck_colorAccent = 0x7f06005d;

  @ColorRes public static final int chuck_colorPrimary = 0x7f06005e;

  @ColorRes public static final int chuck_colorPrimaryDark = 0x7f06005f;

  @ColorRes public static final int chuck_status_300 = 0x7f060060;

  @ColorRes public static final int chuck_status_400 = 0x7f060061;

  @ColorRes public static final int chuck_status_500 = 0x7f060062;

  @ColorRes public static final int chuck_status_default = 0x7f060063;

  @ColorRes public static final int chuck_status_error = 0x7f060064;

  @ColorRes public static final int chuck_status_requested = 0x7f060065;

  /**
   * `colorAccent` is 0x7f060066 and `colorPrimary` 0x7f060068, a step of 2. Names with a common
   * stem, like these three, are still independent handles with no ordering guarantee beyond their
   * rising values.
   */
  @ColorRes public static final int colorAccent = 0x7f060066;

  @ColorRes public static final int colorPrimary = 0x7f060068;

  @ColorRes public static final int colorPrimaryDark = 0x7f060069;

  /**
   * Despite a name made of hex digits, `color_111111` holds the handle 0x7f06006a, not the color
   * 0x111111. The color it maps to is only known after resolving the handle, so the name must not
   * be used as a shortcut for the value.
   */
  @ColorRes public static final int color_111111 = 0x7f06006a;

  @ColorRes public static final int color_1A1A1A = 0x7f06006b;

  @ColorRes public static final int color_2C2C2C = 0x7f06006c;

  /**
   * `color_33757575` likewise holds the handle 0x7f06006d. Whatever alpha and RGB the name spells
   * out is not part of this int. Any code needing the color must resolve it through the resources
   * instead of parsing the name.
   */
  @ColorRes public static final int color_33757575 = 0x7f06006d;

  @ColorRes public static final int color_999999 = 0x7f06006e;

  /**
   * This group of eleven consecutive handles, 0x7f060080 through 0x7f06008a, follows a gap after
   * 0x7f06006e. As elsewhere, the only rule the values keep is that they increase in the order
   * written.
   */
  @ColorRes public static final int common_google_signin_btn_text_dark = 0x7f060080;

  @ColorRes public static final int common_google_signin_btn_text_dark_default = 0x7f060081;

  @ColorRes public static final int common_google_signin_btn_text_dark_disabled = 0x7f060082;

  @ColorRes public static final int common_google_signin_btn_text_dark_focused = 0x7f060083;

  @ColorRes public static final int common_google_signin_btn_text_dark_pressed = 0x7f060084;

  @ColorRes public static final int common_google_signin_btn_text_light = 0x7f060085;

  @ColorRes public static final int common_google_signin_btn_text_light_default = 0x7f060086;

  @ColorRes public static final int common_google_signin_btn_text_light_disabled = 0x7f060087;

  @ColorRes public static final int common_google_signin_btn_text_light_focused = 0x7f060088;

  @ColorRes public static final int common_google_signin_btn_text_light_pressed = 0x7f060089;

  @ColorRes public static final int common_google_signin_btn_tint = 0x7f06008a;

  @ColorRes public static final int default_button_bg_color = 0x7f06008c;

  @ColorRes public static final int design_bottom_navigation_shadow_color = 0x7f06008d;

  @ColorRes public static final int design_box_stroke_color = 0x7f06008e;

  /**
   * The `design_dark_default_color_` and `design_default_color_` groups mirror each other name for
   * name, but their handles differ. For example, `design_dark_default_color_background` is
   * 0x7f06008f while `design_default_color_background` is 0x7f06009c. Code switching between the
   * two must switch the field, not adjust the number.
   */
  @ColorRes public static final int design_dark_default_color_background = 0x7f06008f;

  @ColorRes public static final int design_dark_default_color_error = 0x7f060090;

  @ColorRes public static final int design_dark_default_color_on_background = 0x7f060091;

  @ColorRes public static final int design_dark_default_color_on_error = 0x7f060092;

  @ColorRes public static final int design_dark_default_color_on_primary = 0x7f060093;

  @ColorRes public static final int design_dark_default_color_on_secondary = 0x7f060094;

  @ColorRes public static final int design_dark_default_color_on_surface = 0x7f060095;

  @ColorRes public static final int design_dark_default_color_primary = 0x7f060096;

  @ColorRes public static final int design_dark_default_color_primary_dark = 0x7f060097;

  @ColorRes public static final int design_dark_default_color_primary_variant = 0x7f060098;

  @ColorRes public static final int design_dark_default_color_secondary = 0x7f060099;

  @ColorRes public static final int design_dark_default_color_secondary_variant = 0x7f06009a;

  @ColorRes public static final int design_dark_default_color_surface = 0x7f06009b;

  /**
   * This group's twelve handles run without gaps from 0x7f06009c to 0x7f0600a8. That is only a
   * property of the current values and is not something code may rely on when the resources
   * change.
   */
  @ColorRes public static final int design_default_color_background = 0x7f06009c;

  @ColorRes public static final int design_default_color_error = 0x7f06009d;

  @ColorRes public static final int design_default_color_on_background = 0x7f06009e;

  @ColorRes public static final int design_default_color_on_error = 0x7f06009f;

  @ColorRes public static final int design_default_color_on_primary = 0x7f0600a0;

  @ColorRes public static final int design_default_color_on_secondary = 0x7f0600a1;

  @ColorRes public static final int design_default_color_on_surface = 0x7f0600a2;

  @ColorRes public static final int design_default_color_primary = 0x7f0600a3;

  @ColorRes public static final int design_default_color_primary_dark = 0x7f0600a4;

  @ColorRes public static final int design_default_color_primary_variant = 0x7f0600a5;

  @ColorRes public static final int design_default_color_secondary = 0x7f0600a6;

  @ColorRes public static final int design_default_color_secondary_variant = 0x7f0600a7;

  @ColorRes public static final int design_default_color_surface = 0x7f0600a8;

  @ColorRes public static final int design_error = 0x7f0600a9;

  @ColorRes public static final int design_fab_shadow_end_color = 0x7f0600aa;

  @ColorRes public static final int design_fab_shadow_mid_color = 0x7f0600ab;

  @ColorRes public static final int design_fab_shadow_start_color = 0x7f0600ac;

  @ColorRes public static final int design_fab_stroke_end_inner_color = 0x7f0600ad;

  @ColorRes public static final int design_fab_stroke_end_outer_color = 0x7f0600ae;

  @ColorRes public static final int design_fab_stroke_top_inner_color = 0x7f0600af;

  @ColorRes public static final int design_fab_stroke_top_outer_color = 0x7f0600b0;

  @ColorRes public static final int design_icon_tint = 0x7f0600b1;

  @ColorRes public static final int design_snackbar_background_color = 0x7f0600b2;

  /**
   * The `dialog_forget_pw_text_color` base has `_mgr` and `_news` variants at 0x7f0600b4,
   * 0x7f0600b5 and 0x7f0600b6. Each is resolved separately, so a missing or renamed variant shows
   * up as a compile error rather than a wrong color at runtime.
   */
  @ColorRes public static final int dialog_bg_color = 0x7f0600b3;

  @ColorRes public static final int dialog_forget_pw_text_color = 0x7f0600b4;

  @ColorRes public static final int dialog_forget_pw_text_color_mgr = 0x7f0600b5;

  @ColorRes public static final int dialog_forget_pw_text_color_news = 0x7f0600b6;

  @ColorRes public static final int dim_foreground_disabled_material_dark = 0x7f0600b7;

  @ColorRes public static final int dim_foreground_disabled_material_light = 0x7f0600b8;

  @ColorRes public static final int dim_foreground_material_dark = 0x7f0600b9;

  @ColorRes public static final int dim_foreground_material_light = 0x7f0600ba;

  /**
   * The three `epg_tab_layout_bg` handles follow a gap after 0x7f0600ba. Like the other triples,
   * the base, `_mgr` and `_news` entries are adjacent here but are distinct ints.
   */
  @ColorRes public static final int epg_tab_layout_bg = 0x7f0600bd;

  @ColorRes public static final int epg_tab_layout_bg_mgr = 0x7f0600be;

  @ColorRes public static final int epg_tab_layout_bg_news = 0x7f0600bf;

  @ColorRes public static final int error_color_material_dark = 0x7f0600c0;

  @ColorRes public static final int error_color_material_light = 0x7f0600c1;

  @ColorRes public static final int foreground_material_dark = 0x7f0600ca;

  @ColorRes public static final int foreground_material_light = 0x7f0600cb;

  @ColorRes public static final int fourth_text_color = 0x7f0600cc;

  @ColorRes public static final int fourth_text_color_mgr = 0x7f0600cd;

  @ColorRes public static final int fourth_text_color_news = 0x7f0600ce;

  @ColorRes public static final int highlighted_text_material_dark = 0x7f0600d3;

  @ColorRes public static final int highlighted_text_material_light = 0x7f0600d4;

  /**
   * `host_search_0` to `host_search_2` look indexed, and their values happen to run 0x7f0600d5 to
   * 0x7f0600d7. Still, `host_search_other` is the next value and there is no array tying them to
   * an index. Code mapping a number to one of these must do so field by field.
   */
  @ColorRes public static final int host_search_0 = 0x7f0600d5;

  @ColorRes public static final int host_search_1 = 0x7f0600d6;

  @ColorRes public static final int host_search_2 = 0x7f0600d7;

  @ColorRes public static final int host_search_other = 0x7f0600d8;

  @ColorRes public static final int ic_launcher_background = 0x7f0600d9;

  /**
   * `main_bg` is 0x7f0600db and the `main_text_color` triple follows at 0x7f0600dc to 0x7f0600de.
   * A handle cannot be resolved until a Context with resources is available, so these constants
   * are usable in static code but their colors are not.
   */
  @ColorRes public static final int main_bg = 0x7f0600db;

  @ColorRes public static final int main_text_color = 0x7f0600dc;

  @ColorRes public static final int main_text_color_mgr = 0x7f0600dd;

  @ColorRes public static final int main_text_color_news = 0x7f0600de;

  /**
   * The `material_` entries span 0x7f0600df to 0x7f060100 without a gap. They are typed the same
   * as the app-specific handles, so lint cannot tell a library color from an app color; only the
   * field name distinguishes them.
   */
  @ColorRes public static final int material_blue_grey_800 = 0x7f0600df;

  @ColorRes public static final int material_blue_grey_900 = 0x7f0600e0;

  @ColorRes public static final int material_blue_grey_950 = 0x7f0600e1;

  @ColorRes public static final int material_cursor_color = 0x7f0600e2;

  @ColorRes public static final int material_deep_teal_200 = 0x7f0600e3;

  @ColorRes public static final int material_deep_teal_500 = 0x7f0600e4;

  @ColorRes public static final int material_grey_100 = 0x7f0600e5;

  @ColorRes public static final int material_grey_300 = 0x7f0600e6;

  @ColorRes public static final int material_grey_50 = 0x7f0600e7;

  @ColorRes public static final int material_grey_600 = 0x7f0600e8;

  @ColorRes public static final int material_grey_800 = 0x7f0600e9;

  @ColorRes public static final int material_grey_850 = 0x7f0600ea;

  @ColorRes public static final int material_grey_900 = 0x7f0600eb;

  @ColorRes public static final int material_on_background_disabled = 0x7f0600ec;

  @ColorRes public static final int material_on_background_emphasis_high_type = 0x7f0600ed;

  @ColorRes public static final int material_on_background_emphasis_medium = 0x7f0600ee;

  @ColorRes public static final int material_on_primary_disabled = 0x7f0600ef;

  @ColorRes public static final int material_on_primary_emphasis_high_type = 0x7f0600f0;

  @ColorRes public static final int material_on_primary_emphasis_medium = 0x7f0600f1;

  @ColorRes public static final int material_on_surface_disabled = 0x7f0600f2;

  @ColorRes public static final int material_on_surface_emphasis_high_type = 0x7f0600f3;

  @ColorRes public static final int material_on_surface_emphasis_medium = 0x7f0600f4;

  @ColorRes public static final int material_on_surface_stroke = 0x7f0600f5;

  @ColorRes public static final int material_slider_active_tick_marks_color = 0x7f0600f6;

  @ColorRes public static final int material_slider_active_track_color = 0x7f0600f7;

  @ColorRes public static final int material_slider_halo_color = 0x7f0600f8;

  @ColorRes public static final int material_slider_inactive_tick_marks_color = 0x7f0600f9;

  @ColorRes public static final int material_slider_inactive_track_color = 0x7f0600fa;

  @ColorRes public static final int material_slider_thumb_color = 0x7f0600fb;

  @ColorRes public static final int material_timepicker_button_background = 0x7f0600fc;

  @ColorRes public static final int material_timepicker_button_stroke = 0x7f0600fd;

  @ColorRes public static final int material_timepicker_clock_text_color = 0x7f0600fe;

  @ColorRes public static final int material_timepicker_clockface = 0x7f0600ff;

  @ColorRes public static final int material_timepicker_modebutton_tint = 0x7f060100;

  /**
   * `menu_selected` and `menu_unselected` each have `_mgr` and `_news` variants, six handles from
   * 0x7f06010a to 0x7f06010f. Selected and unselected pairs must be taken from the same suffix set
   * for the handles to correspond.
   */
  @ColorRes public static final int menu_selected = 0x7f06010a;

  @ColorRes public static final int menu_selected_mgr = 0x7f06010b;

  @ColorRes public static final int menu_selected_news = 0x7f06010c;

  @ColorRes public static final int menu_unselected = 0x7f06010d;

  @ColorRes public static final int menu_unselected_mgr = 0x7f06010e;

  @ColorRes public static final int menu_unselected_news = 0x7f06010f;

  @ColorRes public static final int mtrl_btn_bg_color_selector = 0x7f060122;

  @ColorRes public static final int mtrl_btn_ripple_color = 0x7f060123;

  @ColorRes public static final int mtrl_btn_stroke_color_selector = 0x7f060124;

  @ColorRes public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060125;

  @ColorRes public static final int mtrl_btn_text_btn_ripple_color = 0x7f060126;

  @ColorRes public static final int mtrl_btn_text_color_disabled = 0x7f060127;

  @ColorRes public static final int mtrl_btn_text_color_selector = 0x7f060128;

  @ColorRes public static final int mtrl_btn_transparent_bg_color = 0x7f060129;

  @ColorRes public static final int mtrl_calendar_item_stroke_color = 0x7f06012a;

  @ColorRes public static final int mtrl_calendar_selected_range = 0x7f06012b;

  @ColorRes public static final int mtrl_card_view_foreground = 0x7f06012c;

  @ColorRes public static final int mtrl_card_view_ripple = 0x7f06012d;

  @ColorRes public static final int mtrl_chip_background_color = 0x7f06012e;

  @ColorRes public static final int mtrl_chip_close_icon_tint = 0x7f06012f;

  @ColorRes public static final int mtrl_chip_surface_color = 0x7f060130;

  @ColorRes public static final int mtrl_chip_text_color = 0x7f060131;

  @ColorRes public static final int mtrl_choice_chip_background_color = 0x7f060132;

  @ColorRes public static final int mtrl_choice_chip_ripple_color = 0x7f060133;

  @ColorRes public static final int mtrl_choice_chip_text_color = 0x7f060134;

  @ColorRes public static final int mtrl_error = 0x7f060135;

  @ColorRes public static final int mtrl_fab_bg_color_selector = 0x7f060136;

  @ColorRes public static final int mtrl_fab_icon_text_color_selector = 0x7f060137;

  @ColorRes public static final int mtrl_fab_ripple_color = 0x7f060138;

  @ColorRes public static final int mtrl_filled_background_color = 0x7f060139;

  @ColorRes public static final int mtrl_filled_icon_tint = 0x7f06013a;

  @ColorRes public static final int mtrl_filled_stroke_color = 0x7f06013b;

  @ColorRes public static final int mtrl_indicator_text_color = 0x7f06013c;

  @ColorRes public static final int mtrl_navigation_bar_colored_item_tint = 0x7f06013d;

  @ColorRes public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f06013e;

  @ColorRes public static final int mtrl_navigation_bar_item_tint = 0x7f06013f;

  @ColorRes public static final int mtrl_navigation_bar_ripple_color = 0x7f060140;

  @ColorRes public static final int mtrl_navigation_item_background_color = 0x7f060141;

  @ColorRes public static final int mtrl_navigation_item_icon_tint = 0x7f060142;

  @ColorRes public static final int mtrl_navigation_item_text_color = 0x7f060143;

  @ColorRes public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060144;

  @ColorRes public static final int mtrl_on_surface_ripple_color = 0x7f060145;

  @ColorRes public static final int mtrl_outlined_icon_tint = 0x7f060146;

  @ColorRes public static final int mtrl_outlined_stroke_color = 0x7f060147;

  @ColorRes public static final int mtrl_popupmenu_overlay_color = 0x7f060148;

  @ColorRes public static final int mtrl_scrim_color = 0x7f060149;

  @ColorRes public static final int mtrl_tabs_colored_ripple_color = 0x7f06014a;

  @ColorRes public static final int mtrl_tabs_icon_color_selector = 0x7f06014b;

  @ColorRes public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06014c;

  @ColorRes public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06014d;

  @ColorRes public static final int mtrl_tabs_ripple_color = 0x7f06014e;

  @ColorRes public static final int mtrl_text_btn_text_color_selector = 0x7f06014f;

  @ColorRes public static final int mtrl_textinput_default_box_stroke_color = 0x7f060150;

  @ColorRes public static final int mtrl_textinput_disabled_color = 0x7f060151;

  @ColorRes public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060152;

  @ColorRes public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060153;

  @ColorRes public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060154;

  /**
   * `navigation_bar_bg` at 0x7f060155 closes the run above. The next handle,
   * `news_tab_text_selected`, jumps to 0x7f060160, another gap of 0x0b.
   */
  @ColorRes public static final int navigation_bar_bg = 0x7f060155;

  @ColorRes public static final int news_tab_text_selected = 0x7f060160;

  @ColorRes public static final int news_tab_text_unselected = 0x7f060161;

  @ColorRes public static final int notification_action_color_filter = 0x7f060162;

  @ColorRes public static final int notification_icon_bg_color = 0x7f060163;

  @ColorRes public static final int notification_material_background_media_default_color = 0x7f060164;

  @ColorRes public static final int notify_item_bottom_bg = 0x7f060165;

  /**
   * `pin_text_color` stands alone at 0x7f06016f between gaps on both sides. A single field like
   * this has no variants, so any code needing a suffixed form has no matching constant to use.
   */
  @ColorRes public static final int pin_text_color = 0x7f06016f;

  @ColorRes public static final int primary_dark_material_dark = 0x7f060174;

  @ColorRes public static final int primary_dark_material_light = 0x7f060175;

  @ColorRes public static final int primary_material_dark = 0x7f060176;

  @ColorRes public static final int primary_material_light = 0x7f060177;

  @ColorRes public static final int primary_text_default_material_dark = 0x7f060178;

  @ColorRes public static final int primary_text_default_material_light = 0x7f060179;

  @ColorRes public static final int primary_text_disabled_material_dark = 0x7f06017a;

  @ColorRes public static final int primary_text_disabled_material_light = 0x7f06017b;

  @ColorRes public static final int purchase_history_item_content_bg = 0x7f06017d;

  @ColorRes public static final int radiobutton_themeable_attribute_color = 0x7f06017e;

  @ColorRes public static final int record_progress = 0x7f060181;

  @ColorRes public static final int ripple_material_dark = 0x7f060187;

  @ColorRes public static final int ripple_material_light = 0x7f060188;

  /**
   * `secondary_line` has only a `_mgr` variant, while `secondary_text_color` has both `_mgr` and
   * `_news`. The suffix sets are not uniform across bases, so code that builds a field choice from
   * a suffix must check that the field exists.
   */
  @ColorRes public static final int secondary_line = 0x7f06018f;

  @ColorRes public static final int secondary_line_mgr = 0x7f060190;

  @ColorRes public static final int secondary_text_color = 0x7f060191;

  @ColorRes public static final int secondary_text_color_mgr = 0x7f060192;

  @ColorRes public static final int secondary_text_color_news = 0x7f060193;

  @ColorRes public static final int secondary_text_default_material_dark = 0x7f060194;

  @ColorRes public static final int secondary_text_default_material_light = 0x7f060195;

  @ColorRes public static final int secondary_text_disabled_material_dark = 0x7f060196;

  @ColorRes public static final int secondary_text_disabled_material_light = 0x7f060197;

  /**
   * From here the `skin_` handles often step by 2, such as `skin_person_btn_dark_bg_text` at
   * 0x7f0601d9 and its `_mgr` at 0x7f0601db. A handle between them, such as 0x7f0601da, has no
   * field in this class.
   */
  @ColorRes public static final int skin_dialog_bg_mgr = 0x7f0601b4;

  @ColorRes public static final int skin_dialog_cancel_text_color = 0x7f0601b5;

  @ColorRes public static final int skin_dialog_cancel_text_color_mgr = 0x7f0601b7;

  @ColorRes public static final int skin_dialog_line_color = 0x7f0601ba;

  @ColorRes public static final int skin_dialog_ok_text_color = 0x7f0601bb;

  @ColorRes public static final int skin_forget_pin_title_color = 0x7f0601bf;

  @ColorRes public static final int skin_forget_pin_title_color_mgr = 0x7f0601c0;

  /**
   * `skin_graphic_vertical_viewpage_bg` and its `_mgr` form are adjacent, at 0x7f0601c5 and
   * 0x7f0601c6. This differs from the 2-step pattern of the `skin_person_` entries, which again
   * shows that no spacing rule holds.
   */
  @ColorRes public static final int skin_graphic_vertical_viewpage_bg = 0x7f0601c5;

  @ColorRes public static final int skin_graphic_vertical_viewpage_bg_mgr = 0x7f0601c6;

  @ColorRes public static final int skin_line = 0x7f0601c9;

  @ColorRes public static final int skin_line_mgr = 0x7f0601cb;

  @ColorRes public static final int skin_live_chat_name_color = 0x7f0601cd;

  @ColorRes public static final int skin_live_chat_name_color_mgr = 0x7f0601ce;

  @ColorRes public static final int skin_live_chat_time_color = 0x7f0601cf;

  @ColorRes public static final int skin_live_chat_time_color_mgr = 0x7f0601d0;

  /**
   * `skin_package_is_effective` at 0x7f0601d8 has no `_mgr` form. It is typed like every other
   * field, so it can be passed wherever a color resource is expected even though its name does not
   * read like a color.
   */
  @ColorRes public static final int skin_package_is_effective = 0x7f0601d8;

  @ColorRes public static final int skin_person_btn_dark_bg_text = 0x7f0601d9;

  @ColorRes public static final int skin_person_btn_dark_bg_text_mgr = 0x7f0601db;

  @ColorRes public static final int skin_person_btn_normal_bg = 0x7f0601dd;

  @ColorRes public static final int skin_person_btn_normal_bg_mgr = 0x7f0601df;

  @ColorRes public static final int skin_person_btn_normal_text = 0x7f0601e1;

  @ColorRes public static final int skin_person_btn_normal_text_mgr = 0x7f0601e3;

  @ColorRes public static final int skin_person_text_login_title = 0x7f0601ed;

  @ColorRes public static final int skin_person_text_login_title_mgr = 0x7f0601ef;

  @ColorRes public static final int skin_person_text_login_value = 0x7f0601f1;

  @ColorRes public static final int skin_person_text_login_value_mgr = 0x7f0601f3;

  @ColorRes public static final int skin_person_text_normal_title = 0x7f0601f5;

  @ColorRes public static final int skin_person_text_normal_title_mgr = 0x7f0601f7;

  /**
   * `splash_bg_color` and `splash_bg_color_mgr` sit at 0x7f06021b and 0x7f06021c. These are well
   * after the previous entry at 0x7f0601f7, a gap of 0x24.
   */
  @ColorRes public static final int splash_bg_color = 0x7f06021b;

  @ColorRes public static final int splash_bg_color_mgr = 0x7f06021c;

  @ColorRes public static final int switch_thumb_disabled_material_dark = 0x7f06021f;

  @ColorRes public static final int switch_thumb_disabled_material_light = 0x7f060220;

  @ColorRes public static final int switch_thumb_material_dark = 0x7f060221;

  @ColorRes public static final int switch_thumb_material_light = 0x7f060222;

  @ColorRes public static final int switch_thumb_normal_material_dark = 0x7f060223;

  @ColorRes public static final int switch_thumb_normal_material_light = 0x7f060224;

  /**
   * `tab_selected_text_color` and `tab_text_color` are adjacent at 0x7f060225 and 0x7f060226. They
   * have no suffixed variants, unlike the `news_tab_text_` pair declared earlier with different
   * values.
   */
  @ColorRes public static final int tab_selected_text_color = 0x7f060225;

  @ColorRes public static final int tab_text_color = 0x7f060226;

  @ColorRes public static final int test_mtrl_calendar_day = 0x7f060227;

  @ColorRes public static final int test_mtrl_calendar_day_selected = 0x7f060228;

  /**
   * `theme_color` has `_mgr` and `_news` forms at 0x7f06022c to 0x7f06022e, right after
   * `theme_bg_color_light` at 0x7f06022b. As with every triple, the three ints are unrelated
   * handles to the code that uses them.
   */
  @ColorRes public static final int theme_bg_color_light = 0x7f06022b;

  @ColorRes public static final int theme_color = 0x7f06022c;

  @ColorRes public static final int theme_color_mgr = 0x7f06022d;

  @ColorRes public static final int theme_color_news = 0x7f06022e;

  @ColorRes public static final int third_line = 0x7f06022f;

  @ColorRes public static final int third_line_mgr = 0x7f060230;

  @ColorRes public static final int third_text_color = 0x7f060231;

  @ColorRes public static final int third_text_color_mgr = 0x7f060232;

  @ColorRes public static final int third_text_color_news = 0x7f060233;

  @ColorRes public static final int tooltip_background_dark = 0x7f060234;

  @ColorRes public static final int tooltip_background_light = 0x7f060235;

  /**
   * `transparent` is a color handle like the rest, 0x7f060236, not the value zero. Code that needs
   * a transparent color must resolve it through the resources or use a literal color, and must not
   * pass this int where an ARGB value is expected.
   */
  @ColorRes public static final int transparent = 0x7f060236;

  /**
   * `white` is the last and highest handle, 0x7f06023a, four above `transparent`. Because the
   * values rise in declaration order, this bounds every value in the class, and no constant here
   * exceeds it.
   */
  @ColorRes public static final int white = 0x7f06023a;

  /**
   * The private constructor is never called from within the class. Its only role is to block `new
   * R$color()` from other code, so the class cannot be instantiated.
   */
  private R$color() {}
}
