/*
 * An animation listener that sets its view to 8 (View.GONE) when the animation ends, so the view
 * stops drawing and gives up its layout space. The start and repeat callbacks do nothing.
 */
package com.cydelix.mobile.android.core.presentation.funnel.screens;

import android.view.View;
import android.view.animation.Animation;

class HideOnAnimationEndListener implements Animation.AnimationListener {
    final FunnelSpinningGlobeScreen screen;
    final View view;

    HideOnAnimationEndListener(FunnelSpinningGlobeScreen screen, View view) {
        this.screen = screen;
        this.view = view;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.view.setVisibility(8);
    }
}
