/*
 * Moves the rate view to the feedback screen once a flip animation ends.
 */
package app.ratedialog;

class FeedbackScreenCallback implements ScreenAction {
  final RateView rateView;

  FeedbackScreenCallback(RateView rateView) {
    this.rateView = rateView;
  }

  @Override public void onAnimationEnd() {
    rateView.setScreen(RateScreen.FEEDBACK_PROMPT_SCREEN);
  }
}
