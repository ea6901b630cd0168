/*
 * The second stage of the globe transition. When the preceding animation ends, it widens the
 * globe's layout params to the target width and then starts a vertical translate. That translate's
 * end is handled by ContinueAfterAnimationListener.
 */
package com.cydelix.mobile.android.core.presentation.funnel.screens;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

class ExpandLayoutListener implements Animation.AnimationListener {
    final FunnelSpinningGlobeScreen screen;
    final FrameLayout.LayoutParams params;
    final FrameLayout.LayoutParams targetParams;
    final float distance;

    ExpandLayoutListener(FunnelSpinningGlobeScreen screen2, FrameLayout.LayoutParams params2, FrameLayout.LayoutParams targetParams2, float distance2) {
        this.screen = screen2;
        this.params = params2;
        this.targetParams = targetParams2;
        this.distance = distance2;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        // Only the width is copied from targetParams; height and margins stay as they are.
        // Changing the params has no visible effect until a layout pass, which requestLayout asks
        // for.
        this.params.width = this.targetParams.width;
        this.screen.earthView.requestLayout();
        // Moves the container down by distance (up if negative) over 500 ms, speeding up.
        // showHighwayScreen runs at the end.
        Animation globeAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, this.distance);
        globeAnimation.setInterpolator(new AccelerateInterpolator());
        // No fill-after is set, so once the 500 ms translate ends, the view is drawn at its
        // laid-out position again.
        globeAnimation.setDuration(500);
        globeAnimation.setAnimationListener(new ContinueAfterAnimationListener(this));
        this.screen.earthView.startAnimation(globeAnimation);
    }
}
