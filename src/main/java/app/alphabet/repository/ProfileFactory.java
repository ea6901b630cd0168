/*
 * Dagger factory that builds a new SkuRepository around the SkuSource its provider returns, once
 * per get() call.
 */
package app.alphabet.repository;

import app.skus.remote.SkuSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFactory implements Factory<SkuRepository> {
    private final Provider<SkuSource> apiProvider;

    public ProfileFactory(Provider<SkuSource> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ProfileFactory create(Provider<SkuSource> apiProvider) {
        return new ProfileFactory(apiProvider);
    }

    @Override
    public SkuRepository get() {
        return new SkuRepository(apiProvider.get());
    }
}
