/*
 * Builds the BillingClient that BillingClientFactory supplies, from the given Context, and
 * installs the DelegatingPurchasesListener as its purchases listener.
 */
package com.cydelix.mobile.android.core.presentation.di;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.cydelix.mobile.android.core.presentation.billing.DelegatingPurchasesListener;

public abstract class BillingModule {

    static BillingClient provideBillingClient(Context context, DelegatingPurchasesListener mutablePurchasesListener) {
        final BillingClient.Builder builder = BillingClient.newBuilder(context);
        // Purchase updates reported by the built client are delivered to this listener.
        builder.setListener(mutablePurchasesListener);
        return builder.build();
    }
}
