package app.ratedialog;

/**
 * This interface gets notified on user actions.
 *
 */
interface RateViewListener {

  /**
   * Called when a touch event is dispatched to the root layout that is not consumed by the rate
   * dialog.
   */
  void onOutsideTapped();

  /**
   * Called when the close button on the screen is tapped.
   */
  void onCloseRequested();

  /**
   * Called when the positive button is clicked by the user.
   *
   * @param onScreen current independent screen where the button was pressed.
   */
  void onPositiveClick(RateScreen onScreen);

  /**
   * Called when the negative button is clicked by the user.
   *
   * @param onScreen current independent screen where the button was pressed.
   */
  void onNegativeClick(RateScreen onScreen);
}
