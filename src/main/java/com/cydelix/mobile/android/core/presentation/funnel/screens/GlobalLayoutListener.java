package com.cydelix.mobile.android.core.presentation.funnel.screens;

import android.view.ViewTreeObserver;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final FunnelSpinningGlobeScreen screen;

    GlobalLayoutListener(FunnelSpinningGlobeScreen screen) {
        this.screen = screen;
    }

    public void onGlobalLayout() {
        // Unregister first: global layout fires on every layout pass, and this keeps onLayoutReady
        // to a single run.
        this.screen.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.screen.onLayoutReady();
    }
}
