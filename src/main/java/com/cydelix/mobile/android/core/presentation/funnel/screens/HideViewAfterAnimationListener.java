/*
 * Hides the given view with visibility 8 (View.GONE) once the animation it listens to ends, which
 * also frees its layout space. It acts like HideOnAnimationEndListener, and its start and repeat
 * callbacks do nothing.
 */
package com.cydelix.mobile.android.core.presentation.funnel.screens;

import android.view.View;
import android.view.animation.Animation;

class HideViewAfterAnimationListener implements Animation.AnimationListener {
    final FunnelSpinningGlobeScreen screen;
    final View view;

    HideViewAfterAnimationListener(FunnelSpinningGlobeScreen screen2, View view2) {
        this.screen = screen2;
        this.view = view2;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.view.setVisibility(8);
    }
}
