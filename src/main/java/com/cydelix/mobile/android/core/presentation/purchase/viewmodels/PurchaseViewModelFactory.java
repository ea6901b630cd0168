/*
 * Builds PurchaseViewModelImpl instances for Dagger from eight providers, one per constructor
 * argument. The constructor and the static create only store the providers, and nothing is
 * resolved until get is called. Each call to get asks every provider for a value and passes the
 * values, in constructor order, to a new view model.
 */
package com.cydelix.mobile.android.core.presentation.purchase.viewmodels;

import android.content.Context;

import app.lesson.download2.LanguageCombinationSource;
import app.tracking.ScreenTracker;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.common.tracking.EventListener;
import com.cydelix.mobile.android.core.data.local.LocaleProvider;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.billing.BillingManager;
import com.cydelix.mobile.android.core.presentation.purchasing.tracking.PurchaseTracker;

import javax.inject.Provider;

public final class PurchaseViewModelFactory
        implements Factory<PurchaseViewModelImpl> {
    private final Provider<Context> contextProvider;

    /**
     * Supplies the command that closes the screen, run after a verified purchase and for the
     * toolbar home item.
     */
    private final Provider<BooleanCommand> closeActionProvider;

    /**
     * Supplies the LanguageCombinationSource that the view model stores as billingClient and reads
     * for the headline's learn language.
     */
    private final Provider<LanguageCombinationSource> billingClientProvider;

    /**
     * Supplies the LocaleProvider whose locale sets the number layout of every formatted price.
     */
    private final Provider<LocaleProvider> userPreferencesProvider;

    private final Provider<BillingManager> billingManagerProvider;

    /**
     * Supplies the PurchaseTracker used for entering and leaving the payment view and for
     * selecting a period.
     */
    private final Provider<PurchaseTracker> purchaseFlowProvider;

    /**
     * Supplies the ScreenTracker used once in start to track get-access.
     */
    private final Provider<ScreenTracker> sessionManagerProvider;

    /**
     * Supplies the EventListener that PurchaseStateObserver reaches through the view model to
     * track the customer status.
     */
    private final Provider<EventListener> trackerProvider;

    public PurchaseViewModelFactory(Provider<Context> contextProvider, Provider<BooleanCommand> closeActionProvider, Provider<LanguageCombinationSource> billingClientProvider, Provider<LocaleProvider> userPreferencesProvider, Provider<BillingManager> billingManagerProvider, Provider<PurchaseTracker> purchaseFlowProvider, Provider<ScreenTracker> sessionManagerProvider, Provider<EventListener> trackerProvider) {
        this.contextProvider = contextProvider;
        this.closeActionProvider = closeActionProvider;
        this.billingClientProvider = billingClientProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.billingManagerProvider = billingManagerProvider;
        this.purchaseFlowProvider = purchaseFlowProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * This static entry point takes the same arguments as the constructor, in the same order, and
     * adds no checks or caching.
     */
    public static PurchaseViewModelFactory create(Provider<Context> contextProvider, Provider<BooleanCommand> closeActionProvider, Provider<LanguageCombinationSource> billingClientProvider, Provider<LocaleProvider> userPreferencesProvider, Provider<BillingManager> billingManagerProvider, Provider<PurchaseTracker> purchaseFlowProvider, Provider<ScreenTracker> sessionManagerProvider, Provider<EventListener> trackerProvider) {
        return new PurchaseViewModelFactory(contextProvider, closeActionProvider, billingClientProvider, userPreferencesProvider, billingManagerProvider, purchaseFlowProvider, sessionManagerProvider, trackerProvider);
    }

    /**
     * Each call builds a fresh view model with its own fields and observers. The argument order
     * must match the parameter list of PurchaseViewModelImpl's constructor.
     */
    @Override
    public PurchaseViewModelImpl get() {
        return new PurchaseViewModelImpl(
                contextProvider.get(),
                closeActionProvider.get(),
                billingClientProvider.get(),
                userPreferencesProvider.get(),
                billingManagerProvider.get(),
                purchaseFlowProvider.get(),
                sessionManagerProvider.get(),
                trackerProvider.get()
        );
    }
}
