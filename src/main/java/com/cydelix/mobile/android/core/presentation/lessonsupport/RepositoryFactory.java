/*
 * Dagger factory that creates a new LanguageRepositoryImpl on each get() call from four
 * dependencies: a FlagProvider, a LocaleProvider, a LocaleFormatter and a RemoteConfigSource. The
 * constructor and create() only store the providers, so nothing is resolved until get() runs.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.data.local.LocaleProvider;
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<LanguageRepositoryImpl> {
    /**
     * These providers are identified by their generic types, not their names; in order they supply
     * the FlagProvider, LocaleProvider, LocaleFormatter and RemoteConfigSource.
     */
    private final Provider<FlagProvider> preferencesHelperProvider;
    private final Provider<LocaleProvider> localDataStoreProvider;
    private final Provider<LocaleFormatter> connectionMonitorProvider;
    private final Provider<RemoteConfigSource> resourceRepositoryProvider;

    public RepositoryFactory(Provider<FlagProvider> preferencesHelperProvider, Provider<LocaleProvider> localDataStoreProvider, Provider<LocaleFormatter> connectionMonitorProvider, Provider<RemoteConfigSource> resourceRepositoryProvider) {
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.localDataStoreProvider = localDataStoreProvider;
        this.connectionMonitorProvider = connectionMonitorProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    public static RepositoryFactory create(Provider<FlagProvider> preferencesHelperProvider, Provider<LocaleProvider> localDataStoreProvider, Provider<LocaleFormatter> connectionMonitorProvider, Provider<RemoteConfigSource> resourceRepositoryProvider) {
        return new RepositoryFactory(preferencesHelperProvider, localDataStoreProvider, connectionMonitorProvider, resourceRepositoryProvider);
    }

    @Override
    public LanguageRepositoryImpl get() {
        // Each provider is queried once, in field order, and the arguments must stay in the
        // LanguageRepositoryImpl constructor's parameter order.
        return new LanguageRepositoryImpl(preferencesHelperProvider.get(), localDataStoreProvider.get(), connectionMonitorProvider.get(), resourceRepositoryProvider.get());
    }
}
