/*
 * Dagger factory for PurchaseTrackerImpl that stores six providers and, on each get(), reads every
 * one and builds a new tracker. Arguments are passed in field order: EventListener,
 * LanguageCombinationSource, UserAgentSource, DeviceIdentifier, AuthRepository, Clock. This
 * matches PurchaseTrackerImpl's parameter order.
 */
package com.cydelix.mobile.android.core.presentation.purchasing.tracking;

import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.alphabet.repository.AuthRepository;
import app.lesson.download2.LanguageCombinationSource;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.common.tracking.EventListener;

import javax.inject.Provider;

public final class PurchaseTrackerFactory implements Factory<PurchaseTrackerImpl> {

    private final Provider<EventListener> trackerProvider;

    private final Provider<LanguageCombinationSource> apiProvider;

    private final Provider<UserAgentSource> sessionProvider;

    /**
     * Holds the DeviceIdentifier provider; localeProvider holds the AuthRepository provider and
     * accountProvider the Clock provider.
     */
    private final Provider<DeviceIdentifier> schedulerProvider;

    private final Provider<AuthRepository> localeProvider;

    private final Provider<Clock> accountProvider;

    public PurchaseTrackerFactory(
            Provider<EventListener> trackerProvider,
            Provider<LanguageCombinationSource> apiProvider,
            Provider<UserAgentSource> sessionProvider,
            Provider<DeviceIdentifier> schedulerProvider,
            Provider<AuthRepository> localeProvider,
            Provider<Clock> accountProvider) {
        this.trackerProvider = trackerProvider;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.schedulerProvider = schedulerProvider;
        this.localeProvider = localeProvider;
        this.accountProvider = accountProvider;
    }

    /**
     * Static entry point that forwards its providers to the constructor unchanged and in order.
     */
    public static PurchaseTrackerFactory create(
            Provider<EventListener> tracker,
            Provider<LanguageCombinationSource> api,
            Provider<UserAgentSource> session,
            Provider<DeviceIdentifier> scheduler,
            Provider<AuthRepository> locale,
            Provider<Clock> account) {
        return new PurchaseTrackerFactory(tracker, api, session, scheduler, locale, account);
    }

    @Override
    public PurchaseTrackerImpl get() {
        // Each call creates a fresh tracker; any sharing of the underlying sources depends on the
        // providers' scoping.
        return new PurchaseTrackerImpl(
                trackerProvider.get(),
                apiProvider.get(),
                sessionProvider.get(),
                schedulerProvider.get(),
                localeProvider.get(),
                accountProvider.get());
    }
}
