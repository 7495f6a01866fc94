/*
 * Maps integer resource names to int IDs for Resources.getInteger. Each field holds a lookup key,
 * not the duration, count or alpha its name suggests. Values rise from 2131427328 (0x7F0B0000) to
 * 2131427365 (0x7F0B0025) and are compile-time constants that javac copies into callers.
 */
package com.zalsaro.tablet_mine;

public final class R$integer {
   public static final int abc_config_activityDefaultDur = 2131427328;
   public static final int abc_config_activityShortDur = 2131427329;
   public static final int animation_default_duration = 2131427330;
   public static final int app_bar_elevation_anim_duration = 2131427331;
   public static final int bottom_sheet_slide_duration = 2131427332;
   public static final int cancel_button_image_alpha = 2131427333;
   /**
    * config_tooltipAnimTime has offset 7 and cancel_button_image_alpha has offset 5, so no name
    * takes offset 6. IDs cannot be derived by counting lines.
    */
   public static final int config_tooltipAnimTime = 2131427335;
   public static final int design_snackbar_text_max_lines = 2131427336;
   public static final int design_tab_indicator_anim_duration_ms = 2131427337;
   public static final int google_play_services_version = 2131427340;
   public static final int hide_password_duration = 2131427341;
   public static final int material_motion_duration_long_1 = 2131427342;
   public static final int material_motion_duration_long_2 = 2131427343;
   public static final int material_motion_duration_medium_1 = 2131427344;
   public static final int material_motion_duration_medium_2 = 2131427345;
   public static final int material_motion_duration_short_1 = 2131427346;
   public static final int material_motion_duration_short_2 = 2131427347;
   public static final int material_motion_path = 2131427348;
   /**
    * mtrl_badge_max_character_count is 2131427354 (offset 26), an ID and not a character limit.
    * Offsets 21 through 25 go unused after material_motion_path.
    */
   public static final int mtrl_badge_max_character_count = 2131427354;
   public static final int mtrl_btn_anim_delay_ms = 2131427355;
   public static final int mtrl_btn_anim_duration_ms = 2131427356;
   public static final int mtrl_calendar_header_orientation = 2131427357;
   public static final int mtrl_calendar_selection_text_lines = 2131427358;
   public static final int mtrl_calendar_year_selector_span = 2131427359;
   public static final int mtrl_card_anim_delay_ms = 2131427360;
   public static final int mtrl_card_anim_duration_ms = 2131427361;
   public static final int mtrl_chip_anim_duration = 2131427362;
   public static final int mtrl_tab_indicator_anim_duration_ms = 2131427363;
   public static final int show_password_duration = 2131427364;
   public static final int status_bar_notification_info_maxnum = 2131427365;

   private R$integer() {
   }
}
