/*
 * Builds a new AndroidNotificationChannels from the injected Context on every get() call; the
 * Context provider is queried only inside get().
 */
package com.cydelix.mobile.android.core.presentation.factories.context;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextViewModelFactory implements Factory<AndroidNotificationChannels> {
    private final Provider<Context> contextProvider;

    /**
     * Stores the provider without calling it.
     */
    public ContextViewModelFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextViewModelFactory newInstance(Provider<Context> contextProvider) {
        return new ContextViewModelFactory(contextProvider);
    }

    @Override
    public AndroidNotificationChannels get() {
        return new AndroidNotificationChannels(contextProvider.get());
    }
}
