// Stand-in for Play Billing 1.x's BillingClientStateListener (billing 1.x is not served): told when the billing connection is set up or lost.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
