/*
 * When the outgoing view's animation ends, that view is hidden with GONE and nextView slides in
 * horizontally over 300 ms. ShowViewAfterSlideListener makes nextView visible as the slide begins.
 */
package com.cydelix.mobile.android.core.presentation.funnel.screens;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class SlideInNextListener implements Animation.AnimationListener {
    final FunnelSpinningGlobeScreen screen;
    final View view;
    final int offset;
    final View nextView;

    SlideInNextListener(FunnelSpinningGlobeScreen screen, View view, int offset, View nextView) {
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
        // The slide starts at +offset. For offset 300, nextView starts 300 px to the right and
        // settles at its laid-out x; SlideInPreviousListener uses -offset for the reverse
        // direction.
        Animation endAnimation2 = new TranslateAnimation((float) this.offset, 0.0f, 0.0f, 0.0f);
        endAnimation2.setDuration(300);
        endAnimation2.setAnimationListener(new ShowViewAfterSlideListener(this));
        this.nextView.startAnimation(endAnimation2);
    }
}
