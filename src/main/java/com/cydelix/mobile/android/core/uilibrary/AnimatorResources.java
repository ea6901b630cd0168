/*
 * Maps animator and motion-spec names to fixed integer values, one public constant per name, with
 * no methods or state, so callers only read these fields.
 */
package com.cydelix.mobile.android.core.uilibrary;

/**
 * Every field is a compile-time constant, so classes that use one copy its value into their own
 * code and must be recompiled if it changes.
 */
public final class AnimatorResources {
  /**
   * Values rise by one per field in listed order, and no two fields share a value.
   */
  public static final int design_appbar_state_list_animator = 2130837504;
  public static final int design_fab_hide_motion_spec = 2130837505;
  public static final int design_fab_show_motion_spec = 2130837506;
  public static final int mic_button_state_list_animator = 2130837507;
  public static final int mtrl_btn_state_list_anim = 2130837508;
  public static final int mtrl_btn_unelevated_state_list_anim = 2130837509;
  public static final int mtrl_card_state_list_anim = 2130837510;
  public static final int mtrl_chip_state_list_anim = 2130837511;
  public static final int mtrl_extended_fab_extend_motion_spec = 2130837512;
  public static final int mtrl_extended_fab_hide_motion_spec = 2130837513;
  public static final int mtrl_extended_fab_show_motion_spec = 2130837514;
  public static final int mtrl_extended_fab_shrink_motion_spec = 2130837515;
  public static final int mtrl_extended_fab_state_list_animator = 2130837516;
  public static final int mtrl_fab_hide_motion_spec = 2130837517;
  public static final int mtrl_fab_show_motion_spec = 2130837518;
  public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837519;
  public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837520;
}
