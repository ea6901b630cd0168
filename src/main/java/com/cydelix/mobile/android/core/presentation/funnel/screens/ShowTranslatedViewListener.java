/*
 * Makes the view of a SlideUpListener visible (0, View.VISIBLE) when its upward slide starts.
 * Nothing happens on end or repeat.
 */
package com.cydelix.mobile.android.core.presentation.funnel.screens;

import android.view.animation.Animation;

class ShowTranslatedViewListener implements Animation.AnimationListener {
    final SlideUpListener slideUp;

    ShowTranslatedViewListener(SlideUpListener slideUp) {
        this.slideUp = slideUp;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        this.slideUp.view.setVisibility(0);
    }

    public void onAnimationEnd(Animation animation) {
    }
}
