/*
 * Dagger factory that builds a new ClipboardWriter on each get() call, passing it the Context
 * fetched from the stored provider at that moment; constructing the factory never touches the
 * provider.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextBuilderFactory implements Factory<ClipboardWriter> {
    private final Provider<Context> contextProvider;

    public ContextBuilderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextBuilderFactory create(Provider<Context> contextProvider) {
        return new ContextBuilderFactory(contextProvider);
    }

    @Override
    public ClipboardWriter get() {
        return new ClipboardWriter(contextProvider.get());
    }
}
