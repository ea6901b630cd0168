package com.cydelix.mobile.android.core.presentation.home.viewmodels.home;

import com.cydelix.mobile.android.core.presentation.billing.BillingManager;

/**
 * Home screen controller for the billing manager connection
  */
class LoadingController {
    final BillingManager loader;

    /**
     * Create controller
     */
    LoadingController(BillingManager loader) {
        this.loader = loader;
    }

    /**
     * Disposes the billing manager; onScreenPaused calls this when the home screen is paused.
     */
    void stopLoading() {
        loader.dispose();
    }

    /**
     * Query subscriptions, connecting first when not connected
     */
    void startLoading() {
        // Nothing happens once purchases are known. The observer is added before connecting so the
        // query still runs after the connection comes up.
        if (!loader.hasPurchases()) {
            if (!loader.isConnected()) {
                loader.addConnectionObserver(new RefreshOnVerifiedObserver(this));
                loader.startConnection();
            } else {
                loader.querySubscriptions();
            }
        }
    }
}
