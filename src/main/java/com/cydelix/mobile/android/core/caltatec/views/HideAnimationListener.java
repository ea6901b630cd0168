/*
 * Hides a flashcard when its hide animation ends and then notifies the card as known or unknown,
 * according to the flag given at construction.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {
	
	final FlashcardView flashcard;
	final boolean known;

	HideAnimationListener(FlashcardView flashcard, boolean known) {
		this.flashcard = flashcard;
		this.known = known;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The card is hidden before the notify call runs.
		flashcard.setVisibility(View.GONE);
		if (known) {
			flashcard.notifyKnown();
		}
		else {
			flashcard.notifyUnknown();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}
}
