package com.cydelix.mobile.android.core.caltatec.views;

/** Ordinal lookup table for switches over {@link AudioButton.AudioButtonState}. */
class AudioButtonStateSwitchMap {
  /**
   * Indexed by AudioButton.AudioButtonState ordinal, giving case number 1 for IDLE, 2 for PLAY and 3 for
   * RECORD, and 0 for any other constant.
   */
  static final int[] $SwitchMap$com$cydelix$mobile$android$core$caltatec$views$AudioButton$State =
    new int[AudioButton.AudioButtonState.values().length];

  static {
    // If the constant is absent at run time, its slot stays 0 instead of class initialization
    // failing.
    try {
      $SwitchMap$com$cydelix$mobile$android$core$caltatec$views$AudioButton$State[AudioButton.AudioButtonState.IDLE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$cydelix$mobile$android$core$caltatec$views$AudioButton$State[AudioButton.AudioButtonState.PLAY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$cydelix$mobile$android$core$caltatec$views$AudioButton$State[AudioButton.AudioButtonState.RECORD.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
