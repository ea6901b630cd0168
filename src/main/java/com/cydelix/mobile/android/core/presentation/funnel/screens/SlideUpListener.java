/*
 * When the earlier animation ends, this moves the same view up into its laid-out place after a 300
 * ms delay over 300 ms. ShowTranslatedViewListener shows the view as the motion begins.
 */
package com.cydelix.mobile.android.core.presentation.funnel.screens;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class SlideUpListener implements Animation.AnimationListener {
    final FunnelSpinningGlobeScreen screen;
    final View view;

    SlideUpListener(FunnelSpinningGlobeScreen screen, View view) {
        this.screen = screen;
        this.view = view;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        // The start y is double the current height; for example, a 50 px tall view begins 100 px
        // lower. A view with height 0 gets no visible movement.
        Animation slideUp2 = new TranslateAnimation(0.0f, 0.0f, (float) (this.view.getHeight() * 2), 0.0f);
        slideUp2.setDuration(300);
        slideUp2.setStartOffset(300);
        slideUp2.setAnimationListener(new ShowTranslatedViewListener(this));
        this.view.startAnimation(slideUp2);
    }
}
