/*
 * Provides an injectable Boolean computed by ConnectivityUtils.isConnected from the Context that
 * contextProvider supplies.
 */
package com.cydelix.mobile.android.core.presentation.di;

import android.content.Context;

import javax.inject.Provider;

public final class ConnectivityFactory implements dagger.internal.Factory<Boolean> {
    private final Provider<Context> contextProvider;

    public ConnectivityFactory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ConnectivityFactory create(final Provider<Context> contextProvider) {
        return new ConnectivityFactory(contextProvider);
    }

    public static boolean provideConnected(final Context context) {
        return ConnectivityUtils.isConnected(context);
    }

    @Override
    public Boolean get() {
        // The primitive result is autoboxed, and it is recomputed on each get() instead of being
        // cached.
        return provideConnected(this.contextProvider.get());
    }
}
