/*
 * When the prior animation ends, this slides the same view up into place from below: it waits 300
 * ms, then moves for 300 ms. ShowViewAfterSlideUpListener makes the view visible as the slide
 * starts.
 */
package com.cydelix.mobile.android.core.presentation.funnel.screens;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class SlideUpFromBottomListener implements Animation.AnimationListener {
    final FunnelSpinningGlobeScreen screen;
    final View view;

    SlideUpFromBottomListener(FunnelSpinningGlobeScreen screen, View view) {
        this.screen = screen;
        this.view = view;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        // The start y is twice the view's height at that moment; for example, an 80 px view starts
        // 160 px below its place. A view with height 0 would not move.
        Animation slideUp2 = new TranslateAnimation(0.0f, 0.0f, (float) (this.view.getHeight() * 2), 0.0f);
        slideUp2.setDuration(300);
        slideUp2.setStartOffset(300);
        slideUp2.setAnimationListener(new ShowViewAfterSlideUpListener(this));
        this.view.startAnimation(slideUp2);
    }
}
