package com.cydelix.mobile.android.core.presentation.funnel.screens;

class StartAnimationRunnable implements Runnable {
    final FunnelSpinningGlobeScreen screen;

    StartAnimationRunnable(FunnelSpinningGlobeScreen outer) {
        this.screen = outer;
    }

    /**
     * Calls nudgeEarth each time it is run and keeps no state of its own.
     */
    public void run() {
        this.screen.nudgeEarth();
    }
}
