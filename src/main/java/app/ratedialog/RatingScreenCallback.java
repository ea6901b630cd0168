/*
 * Moves the rate view to the rating screen once a flip animation ends.
 */
package app.ratedialog;

class RatingScreenCallback implements ScreenAction {
	
	final RateView rateView;
	
	RatingScreenCallback(RateView rateView) {
		this.rateView = rateView;
	}
	
	@Override public void onAnimationEnd() {
		rateView.setScreen(RateScreen.RATING_PROMPT_SCREEN);
	}
}
