package com.cydelix.mobile.android.core.caltatec.trainer;

import android.view.animation.Animation;

/**
 * Listener for the slide-in animation of the result list; notifies the activity when it ends.
 */
class FlashcardListAnimationListener implements Animation.AnimationListener {

    final FlashcardTrainerView host;

    FlashcardListAnimationListener(FlashcardTrainerView host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(final Animation animation) {}

    @Override
    public void onAnimationRepeat(final Animation animation) {}

    @Override
    public void onAnimationEnd(final Animation animation) {
        // The continue button only appears after the result list has finished sliding in, not
        // while it moves.
        host.activity.showContinueButton();
    }

}
