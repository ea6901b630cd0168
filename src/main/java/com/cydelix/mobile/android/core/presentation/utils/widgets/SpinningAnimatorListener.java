/*
 * Drives a SpinnerButton into the spinning state. As the label starts shrinking, it marks the
 * state and blocks clicks. Once the shrink finishes, it shows the spinner.
 */
package com.cydelix.mobile.android.core.presentation.utils.widgets;

import android.animation.Animator;
import android.view.View;

class SpinningAnimatorListener implements Animator.AnimatorListener {
    final SpinnerButton button;

    SpinningAnimatorListener(SpinnerButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        button.state = SpinnerButton.SpinnerState.SPINNING;
        // Clicks stay disabled until IdleAnimatorListener re-enables them at the end of an idle
        // transition.
        button.setClickable(false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        button.spinnerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
