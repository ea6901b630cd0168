/*
 * Dagger factory that creates a new LocaleFormatterImpl from the current Context on each get()
 * call; the constructor stores the Context provider and does not query it until then.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageFactory implements Factory<LocaleFormatterImpl> {
    private final Provider<Context> contextProvider;

    public StorageFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static StorageFactory create(Provider<Context> contextProvider) {
        return new StorageFactory(contextProvider);
    }

    @Override
    public LocaleFormatterImpl get() {
        return new LocaleFormatterImpl(contextProvider.get());
    }
}
