/*
 * Swaps two views horizontally. When the outgoing view's animation ends, that view is set to GONE
 * and nextView slides in over 300 ms, with ShowNextViewListener making it visible as the slide
 * starts.
 */
package com.cydelix.mobile.android.core.presentation.funnel.screens;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class SlideInFromOppositeListener implements Animation.AnimationListener {
    final FunnelSpinningGlobeScreen screen;
    final View view;
    final int offset;
    final View nextView;

    SlideInFromOppositeListener(FunnelSpinningGlobeScreen screen, View view, int offset, View nextView) {
        this.screen = screen;
        this.view = view;
        this.offset = offset;
        this.nextView = nextView;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.view.setVisibility(8);
        // The slide starts at -offset. For offset 300, nextView starts 300 px left of its laid-out
        // x and moves right to it. SlideInListener uses +offset for the other side.
        Animation endAnimation2 = new TranslateAnimation((float) (-this.offset), 0.0f, 0.0f, 0.0f);
        endAnimation2.setDuration(300);
        endAnimation2.setAnimationListener(new ShowNextViewListener(this));
        this.nextView.startAnimation(endAnimation2);
    }
}
