/*
 * When the preceding animation ends, this resizes the pin and the screen's pinView by scale, then
 * slides pinView vertically by distance over 500 ms with acceleration. Sizes change through layout
 * params, so each change is followed by requestLayout.
 */
package com.cydelix.mobile.android.core.presentation.funnel.screens;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.cydelix.mobile.android.it.R;

class ScalePinViewListener implements Animation.AnimationListener {
    final FunnelSpinningGlobeScreen screen;
    final View view;
    final float scale;
    final float distance;

    ScalePinViewListener(FunnelSpinningGlobeScreen screen2, View view2, float scale2, float distance2) {
        this.screen = screen2;
        this.view = view2;
        this.scale = scale2;
        this.distance = distance2;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        View pin = this.view.findViewById(R.id.pinViewPin);
        FrameLayout.LayoutParams pinParams = (FrameLayout.LayoutParams) pin.getLayoutParams();
        FrameLayout.LayoutParams globeParams = (FrameLayout.LayoutParams) this.screen.pinView.getLayoutParams();
        // The pin's width, height and top margin are each scaled and truncated to int. For
        // example, scale 0.5 turns a 40x60 pin with margin 20 into 20x30 with margin 10.
        pinParams.width = (int) (((float) pinParams.width) * this.scale);
        pinParams.height = (int) (((float) pinParams.height) * this.scale);
        pinParams.topMargin = (int) (((float) pinParams.topMargin) * this.scale);
        pin.requestLayout();
        // This must run before the height is scaled, because it uses the old height to center the
        // resized box. For example, height 200 and scale 0.5 give topMargin (200*0.5)/2 = 50, and
        // then height becomes 100. It replaces any existing top margin.
        globeParams.topMargin = (int) ((((float) globeParams.height) * (1.0f - this.scale)) / 2.0f);
        globeParams.width = (int) (((float) globeParams.width) * this.scale);
        globeParams.height = (int) (((float) globeParams.height) * this.scale);
        this.screen.pinView.requestLayout();
        // No listener is attached, so nothing is chained after this slide.
        Animation globeAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, this.distance);
        globeAnimation.setInterpolator(new AccelerateInterpolator());
        globeAnimation.setDuration(500);
        this.screen.pinView.startAnimation(globeAnimation);
    }
}
