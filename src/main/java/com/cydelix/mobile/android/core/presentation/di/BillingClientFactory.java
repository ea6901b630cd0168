/*
 * Supplies a BillingClient for injection. get() pulls a Context and a DelegatingPurchasesListener
 * from their providers on every call and hands them to BillingModule.provideBillingClient, then
 * rejects a null result. The static provideBillingClient does the same work for callers that
 * already hold both objects, and create() only wraps the constructor.
 */
package com.cydelix.mobile.android.core.presentation.di;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.cydelix.mobile.android.core.presentation.billing.DelegatingPurchasesListener;

import javax.inject.Provider;

public final class BillingClientFactory implements dagger.internal.Factory<BillingClient> {
    private final Provider<Context> contextProvider;
    private final Provider<DelegatingPurchasesListener> listenerProvider;

    public BillingClientFactory(final Provider<Context> contextProvider, final Provider<DelegatingPurchasesListener> listenerProvider) {
        this.contextProvider = contextProvider;
        this.listenerProvider = listenerProvider;
    }

    public static BillingClientFactory create(final Provider<Context> contextProvider, final Provider<DelegatingPurchasesListener> listenerProvider) {
        return new BillingClientFactory(contextProvider, listenerProvider);
    }

    public static BillingClient provideBillingClient(final Context context, final DelegatingPurchasesListener listener) {
        final BillingClient billingClient = BillingModule.provideBillingClient(context, listener);
        // Throws NullPointerException with this message if the module returned null, so this
        // method never hands out a null client.
        dagger.internal.Preconditions.checkNotNull(billingClient, "Cannot return null from a non-@Nullable @Provides method");
        return billingClient;
    }

    @Override
    public BillingClient get() {
        return provideBillingClient(this.contextProvider.get(), this.listenerProvider.get());
    }
}
