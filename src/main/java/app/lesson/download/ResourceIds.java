/*
 * Int resource identifiers held as static final fields. All but one are set inline to literal
 * values.
 */
package app.lesson.download;

public final class ResourceIds {

  public static final int abc_config_activityDefaultDur = 2131427328;

  public static final int abc_config_activityShortDur = 2131427329;

  public static final int app_bar_elevation_anim_duration = 2131427330;

  public static final int bottom_sheet_slide_duration = 2131427335;

  public static final int cancel_button_image_alpha = 2131427336;

  public static final int config_tooltipAnimTime = 2131427337;

  public static final int design_snackbar_text_max_lines = 2131427338;

  public static final int design_tab_indicator_anim_duration_ms = 2131427339;

  /**
   * This field is assigned in the static block, not inline, so it is not a compile-time constant.
   * Callers read it at run time instead of inlining the value, and it cannot be used as a switch
   * case label.
   */
  public static final int emarsys_contact_field_id;

  public static final int google_play_services_version = 2131427341;

  public static final int hide_password_duration = 2131427342;

  public static final int mtrl_btn_anim_delay_ms = 2131427343;

  public static final int mtrl_btn_anim_duration_ms = 2131427344;

  public static final int mtrl_card_anim_delay_ms = 2131427345;

  public static final int mtrl_card_anim_duration_ms = 2131427346;

  public static final int mtrl_chip_anim_duration = 2131427347;

  public static final int mtrl_tab_indicator_anim_duration_ms = 2131427348;

  public static final int show_password_duration = 2131427349;

  public static final int status_bar_notification_info_maxnum = 2131427350;

  static {
    emarsys_contact_field_id = 2131427340;
  }
}
