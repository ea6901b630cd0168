package com.cydelix.mobile.android.core.presentation.funnel.screens;

import android.view.ViewTreeObserver;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final FunnelSpinningGlobeScreen screen;

    GlobalLayoutListener(FunnelSpinningGlobeScreen screen) {
        this.screen = screen;
    }

    public void onGlobalLayout() {
        // Unregister first: global layout fires on every layout pass, and this keeps playIntroZoom
        // to a single run.
        this.screen.earthView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.screen.playIntroZoom();
    }
}
