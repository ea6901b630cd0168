/*
 * Forwards the start of a slide-in and the end of a slide-out to the memory trainer's view model;
 * every other animation event is ignored.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.view.animation.Animation;

class MemoryAnimationListener implements Animation.AnimationListener {
    private final MemoryTrainer memoryTrainer;
    /**
     * Fixed per instance; animateBottomText builds a new listener for each animation with the
     * matching direction.
     */
    private final boolean slideIn;

    MemoryAnimationListener(MemoryTrainer memoryTrainer, boolean slideIn) {
        this.memoryTrainer = memoryTrainer;
        this.slideIn = slideIn;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!slideIn) {
            memoryTrainer.getViewModel().onSlideOutEnd();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // unused
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (slideIn) {
            memoryTrainer.getViewModel().onSlideInStart();
        }
    }
}
