package app.ratedialog;

/**
 * Corresponding screen being shown by the {@link RateView}.
 *
 */

public enum RateScreen {
  /**
   * Start screen. Only here do the buttons flip to another screen.
   */
  ENTRY_QUESTION_SCREEN,
  FEEDBACK_PROMPT_SCREEN,
  RATING_PROMPT_SCREEN;

}
