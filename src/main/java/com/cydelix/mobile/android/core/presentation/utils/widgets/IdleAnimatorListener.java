/*
 * Finishes a transition back to the idle state for a SpinnerButton. The state is marked idle when
 * the animation starts. The spinner is hidden and clicks re-enabled only when it ends.
 */
package com.cydelix.mobile.android.core.presentation.utils.widgets;

import android.animation.Animator;
import android.view.View;

class IdleAnimatorListener implements Animator.AnimatorListener {
    final SpinnerButton button;

    IdleAnimatorListener(SpinnerButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        button.state = SpinnerButton.SpinnerState.IDLE;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The spinner stays visible while the label grows back and is hidden only afterwards.
        button.spinnerView.setVisibility(View.INVISIBLE);
        button.setClickable(true);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

}
