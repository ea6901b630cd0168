/*
 * The last step of the globe transition: when the translate started by ExpandLayoutListener ends,
 * it reaches the screen through that listener and calls showHighwayScreen.
 */
package com.cydelix.mobile.android.core.presentation.funnel.screens;

import android.view.animation.Animation;

class ContinueAfterAnimationListener implements Animation.AnimationListener {
    final ExpandLayoutListener outer;

    ContinueAfterAnimationListener(ExpandLayoutListener expandLayoutListener) {
        this.outer = expandLayoutListener;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.outer.screen.showHighwayScreen();
    }
}
