/*
 * Bridges BillingClient setup callbacks to the owning BillingManagerImpl by writing its
 * package-private connection flag and observable. Any non-zero setup code and any disconnect both
 * mark it disconnected, and it keeps no state besides the owner reference.
 */
package com.cydelix.mobile.android.core.presentation.billing;

import com.android.billingclient.api.BillingClientStateListener;

class BillingSetupListener implements BillingClientStateListener {

    final BillingManagerImpl owner;

    BillingSetupListener(BillingManagerImpl owner) {
        this.owner = owner;
    }


    // response code 0 means the billing setup succeeded
    @Override
    public void onBillingSetupFinished(int response) {
        owner.connectionObservable.setValue(response == 0);
        owner.connected = response == 0;
    }

    /**
     * Disconnected from Google Play
     */
    @Override
    public void onBillingServiceDisconnected() {
        owner.connectionObservable.setValue(false);
        owner.connected = false;
    }

}
