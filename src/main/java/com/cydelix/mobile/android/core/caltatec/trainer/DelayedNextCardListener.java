package com.cydelix.mobile.android.core.caltatec.trainer;

import android.view.animation.Animation;

/**
 * Post animation listener that resets the trainer position one second after the animation ends.
 */
class DelayedNextCardListener implements Animation.AnimationListener {

    final GroupSortTrainer host;

    DelayedNextCardListener(GroupSortTrainer host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(final Animation animation) {}

    @Override
    public void onAnimationRepeat(final Animation animation) {}

    @Override
    public void onAnimationEnd(final Animation animation) {
        // The one-second delay counts from the end of the animation, not its start.
        host.postDelayed(() -> host.resetPosition(host.activity.getInputView()), 1000);
    }

}
