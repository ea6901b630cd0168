/*
 * Makes the view of a SlideUpFromBottomListener visible (0, View.VISIBLE) when its upward slide
 * begins. Nothing happens on end or repeat.
 */
package com.cydelix.mobile.android.core.presentation.funnel.screens;

import android.view.animation.Animation;

class ShowViewAfterSlideUpListener implements Animation.AnimationListener {
    final SlideUpFromBottomListener slideUp;

    ShowViewAfterSlideUpListener(SlideUpFromBottomListener slideUp) {
        this.slideUp = slideUp;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        this.slideUp.view.setVisibility(0);
    }

    public void onAnimationEnd(Animation animation) {
    }
}
