/*
 * Dagger factory for ProfileObserverImpl. It stores a Boolean provider for the detail-view flag
 * and a Navigator provider, and reads both on every get(). Each call therefore builds a new
 * observer carrying the flag value current at its creation.
 */
package com.cydelix.mobile.android.core.presentation.purchasing.observer;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class ProfileObserverFactory implements Factory<ProfileObserverImpl> {

    private final Provider<Boolean> enabledProvider;
    private final Provider<Navigator> navigatorProvider;

    public ProfileObserverFactory(
            final Provider<Boolean> enabledProvider,
            final Provider<Navigator> navigatorProvider) {
        this.enabledProvider = enabledProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static ProfileObserverFactory create(
            final Provider<Boolean> enabledProvider,
            final Provider<Navigator> navigatorProvider) {
        return new ProfileObserverFactory(enabledProvider, navigatorProvider);
    }

    @Override
    public ProfileObserverImpl get() {
        return new ProfileObserverImpl(enabledProvider.get(), navigatorProvider.get());
    }
}
