/*
 * Sets the next view of a SlideInPreviousListener to visible (0, View.VISIBLE) when its slide-in
 * begins. The end and repeat callbacks are empty.
 */
package com.cydelix.mobile.android.core.presentation.funnel.screens;

import android.view.animation.Animation;

class ShowPreviousViewListener implements Animation.AnimationListener {
    final SlideInPreviousListener slideIn;

    ShowPreviousViewListener(SlideInPreviousListener slideIn) {
        this.slideIn = slideIn;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        this.slideIn.nextView.setVisibility(0);
    }

    public void onAnimationEnd(Animation animation) {
    }
}
