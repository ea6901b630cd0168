package com.cydelix.mobile.android.core.presentation.funnel.screens;

import android.view.animation.Animation;

class ResetPagerListener implements Animation.AnimationListener {
    final FunnelSpinningGlobeScreen screen;

    ResetPagerListener(FunnelSpinningGlobeScreen outer) {
        this.screen = outer;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        // Reset the field before moving the pager, so both agree on page 0 when showSpinningEarth
        // runs.
        this.screen.currentPage = 0;
        this.screen.pager.setCurrentItem(this.screen.currentPage);
        this.screen.showSpinningEarth();
    }
}
