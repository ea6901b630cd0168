/*
 * Sets the next view of a SlideInNextListener to visible (0, View.VISIBLE) as its slide-in starts.
 * The end and repeat callbacks do nothing.
 */
package com.cydelix.mobile.android.core.presentation.funnel.screens;

import android.view.animation.Animation;

class ShowViewAfterSlideListener implements Animation.AnimationListener {
    final SlideInNextListener slideIn;

    ShowViewAfterSlideListener(SlideInNextListener slideIn) {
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
