/*
 * When a card's move up the stack ends, this lets the trainer's current card accept touch again.
 * Each animated stack card gets its own instance, so this can run up to three times per new card.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.view.animation.Animation;

/**
 * Listens for animation end on cards and enables touch.
 */
class EnableTouchListener implements Animation.AnimationListener {

    final FlashcardTrainerView host;

    EnableTouchListener(FlashcardTrainerView host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(final Animation animation) {}

    @Override
    public void onAnimationRepeat(final Animation animation) {}

    @Override
    public void onAnimationEnd(final Animation animation) {
        if (host.currentCard != null) {
            host.currentCard.setTouchEnabled(true);
        }
    }

}
