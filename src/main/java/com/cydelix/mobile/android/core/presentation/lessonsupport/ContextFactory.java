/*
 * Dagger factory that builds a new AndroidResourceProvider from a Context on each get() call; the
 * constructor only stores the Context provider, which is queried once per get() and never earlier.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory<AndroidResourceProvider> {
    private final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(Provider<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    @Override
    public AndroidResourceProvider get() {
        return new AndroidResourceProvider(contextProvider.get());
    }
}
