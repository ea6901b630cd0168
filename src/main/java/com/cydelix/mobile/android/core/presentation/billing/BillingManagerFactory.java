/*
 * Builds BillingManagerImpl instances for Dagger from ten injected providers, one for each
 * constructor argument. Nothing is created until get() is called. Each call then pulls a value
 * from every provider and constructs a new manager, whose constructor registers itself with the
 * supplied DelegatingPurchasesListener. Whether two managers share dependencies depends only on
 * how each provider is scoped.
 */
package com.cydelix.mobile.android.core.presentation.billing;

import android.content.Context;

import app.alphabet.repository.GooglePlayVerifier;
import app.lesson.download2.CacheCleaner;
import app.lesson.download2.CurrentUserProvider;
import app.lesson.download2.SkuProvider;

import com.android.billingclient.api.BillingClient;
import com.cydelix.mobile.android.core.data.local.LocaleProvider;
import com.cydelix.mobile.android.core.presentation.homescreen.launch.LaunchCommand;
import com.cydelix.mobile.android.core.presentation.purchasing.tracking.PurchaseTracker;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory lets the graph hold this as a Provider and call get()
 * lazily.
 */
public final class BillingManagerFactory implements dagger.internal.Factory<BillingManagerImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<BillingClient> billingClientProvider;

    private final Provider<GooglePlayVerifier> verifierProvider;

    private final Provider<CurrentUserProvider> userRepositoryProvider;

    private final Provider<LocaleProvider> storeProvider;

    /**
     * Supplies the listener that the built manager becomes the delegate of; the object it yields
     * goes straight to the constructor.
     */
    private final Provider<DelegatingPurchasesListener> helperProvider;

    private final Provider<SkuProvider> purchaseServiceProvider;

    private final Provider<CacheCleaner> dataProvider;

    private final Provider<PurchaseTracker> trackerProvider;

    private final Provider<LaunchCommand> reloginProvider;

    public BillingManagerFactory(
            Provider<Context> contextProvider, Provider<BillingClient> billingClientProvider,
            Provider<GooglePlayVerifier> verifierProvider, Provider<CurrentUserProvider> userRepositoryProvider,
            Provider<LocaleProvider> storeProvider, Provider<DelegatingPurchasesListener> helperProvider,
            Provider<SkuProvider> purchaseServiceProvider, Provider<CacheCleaner> dataProvider,
            Provider<PurchaseTracker> trackerProvider, Provider<LaunchCommand> reloginProvider) {
        this.contextProvider = contextProvider;
        this.billingClientProvider = billingClientProvider;
        this.verifierProvider = verifierProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.storeProvider = storeProvider;
        this.helperProvider = helperProvider;
        this.purchaseServiceProvider = purchaseServiceProvider;
        this.dataProvider = dataProvider;
        this.trackerProvider = trackerProvider;
        this.reloginProvider = reloginProvider;
    }

    /**
     * Static entry point that forwards its ten providers to the constructor unchanged and in the
     * same order, storing them without calling any of them.
     */
    public static BillingManagerFactory create(
            Provider<Context> context, Provider<BillingClient> billingClient,
            Provider<GooglePlayVerifier> verifier, Provider<CurrentUserProvider> userRepository,
            Provider<LocaleProvider> userStore, Provider<DelegatingPurchasesListener> helper,
            Provider<SkuProvider> purchaseService, Provider<CacheCleaner> dataStore,
            Provider<PurchaseTracker> tracker, Provider<LaunchCommand> relogin) {
        return new BillingManagerFactory(context, billingClient, verifier, userRepository, userStore, helper,
                purchaseService, dataStore, tracker, relogin);
    }

    @Override
    public BillingManagerImpl get() {
        // Argument order follows BillingManagerImpl's constructor: context, billing client,
        // verifier, user provider, locale provider, purchases listener, SKU provider, cache
        // cleaner, tracker and launch command. A new manager is returned on every call, with no
        // caching in this factory.
        return new BillingManagerImpl(contextProvider.get(), billingClientProvider.get(),
                verifierProvider.get(), userRepositoryProvider.get(), storeProvider.get(), helperProvider.get(),
                purchaseServiceProvider.get(), dataProvider.get(), trackerProvider.get(), reloginProvider.get());
    }
}
