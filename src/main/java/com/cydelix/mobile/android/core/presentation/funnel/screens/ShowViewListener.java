/*
 * Sets the next view of a SlideInListener to visible (0, View.VISIBLE) as its slide-in begins. The
 * end and repeat callbacks are empty.
 */
package com.cydelix.mobile.android.core.presentation.funnel.screens;

import android.view.animation.Animation;

class ShowViewListener implements Animation.AnimationListener {
    final SlideInListener outer;

    ShowViewListener(SlideInListener slideInListener) {
        this.outer = slideInListener;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        this.outer.nextView.setVisibility(0);
    }

    public void onAnimationEnd(Animation animation) {
    }
}
