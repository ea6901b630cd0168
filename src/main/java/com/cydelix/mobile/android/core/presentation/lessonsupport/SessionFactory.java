/*
 * Dagger factory that creates a new FlagProviderImpl on each get() call from a ResourceProvider
 * and a RemoteConfigSource; both are fetched from the stored providers only at that time.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource;

import javax.inject.Provider;

public final class SessionFactory implements Factory<FlagProviderImpl> {
    /**
     * Supplies the ResourceProvider, which is the first FlagProviderImpl argument; the next field
     * supplies the RemoteConfigSource.
     */
    private final Provider<ResourceProvider> userSessionProvider;
    private final Provider<RemoteConfigSource> resourceRepositoryProvider;

    public SessionFactory(Provider<ResourceProvider> userSessionProvider, Provider<RemoteConfigSource> resourceRepositoryProvider) {
        this.userSessionProvider = userSessionProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    public static SessionFactory create(Provider<ResourceProvider> userSessionProvider, Provider<RemoteConfigSource> resourceRepositoryProvider) {
        return new SessionFactory(userSessionProvider, resourceRepositoryProvider);
    }

    @Override
    public FlagProviderImpl get() {
        // Argument order must match the FlagProviderImpl constructor.
        return new FlagProviderImpl(userSessionProvider.get(), resourceRepositoryProvider.get());
    }
}
