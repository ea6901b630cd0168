/*
 * Makes the next view of a SlideInFromOppositeListener visible (0, View.VISIBLE) as its slide-in
 * starts. The end and repeat callbacks do nothing.
 */
package com.cydelix.mobile.android.core.presentation.funnel.screens;

import android.view.animation.Animation;

class ShowNextViewListener implements Animation.AnimationListener {
    final SlideInFromOppositeListener slideIn;

    ShowNextViewListener(SlideInFromOppositeListener slideIn) {
        this.slideIn = slideIn;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        this.slideIn.nextView.setVisibility(0);
    }

    public void onAnimationEnd(Animation animation) {
    }
}
