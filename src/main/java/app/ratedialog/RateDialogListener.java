package app.ratedialog;

/**
 * This interface gets notified whenever a button action happened.
 *
 */

public interface RateDialogListener {

  /**
   * Notifies that the positive button was pressed in the entry screen.
   */
  void onEntryShown();

  /**
   * Notifies that the positive button was pressed in the feedback screen.
   */
  void onFeedbackShown();

  /**
   * Notifies that the positive button was pressed in the rating screen.
   */
  void onRatingShown();

  /**
   * Notifies that the negative button was pressed in the entry screen.
   */
  void onEntryDismissed();

  /**
   * Notifies that the negative button was pressed in the rating screen.
   */
  void onDismissed();

  /**
   * Notifies that the negative button was pressed in the feedback screen.
   */
  void onFeedbackDismissed();

  /**
   * Notifies that the dialog was closed or cancelled while the given screen was shown.
   */
  void onDismissedOn(RateScreen onScreen);
}
