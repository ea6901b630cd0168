/*
 * Sets the known and unknown buttons to GONE when their fade-out ends. The fade does not fill
 * after, so without this the buttons would reappear at full opacity and still take clicks.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.view.View;
import android.view.animation.Animation;

import app.resources.ViewIds;

/**
 * Post animation listener to hide known/unknown buttons.
 */
class HideAnswerButtonsListener implements Animation.AnimationListener {

    final FlashcardTrainerView host;

    HideAnswerButtonsListener(FlashcardTrainerView host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(final Animation animation) {}

    @Override
    public void onAnimationRepeat(final Animation animation) {}

    @Override
    public void onAnimationEnd(final Animation animation) {
        host.findViewById(ViewIds.flashcard_trainer_known).setVisibility(View.GONE);
        host.findViewById(ViewIds.flashcard_trainer_unknown).setVisibility(View.GONE);
    }

}
