/*
 * Dagger factory for the AlphabetLoader binding. get() takes the current AlphabetRemoteSource and
 * AlphabetRepository from their providers and wraps them in a new AlphabetLoaderImpl.
 */
package app.alphabet.repository;

import db.alphabet.AlphabetRepository;
import network.alphabet.AlphabetRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthFactory implements Factory<AlphabetLoader> {
    private final Provider<AlphabetRemoteSource> tokenProvider;
    private final Provider<AlphabetRepository> storeProvider;

    public AuthFactory(Provider<AlphabetRemoteSource> tokenProvider,
                       Provider<AlphabetRepository> storeProvider) {
        this.tokenProvider = tokenProvider;
        this.storeProvider = storeProvider;
    }

    public static AuthFactory create(Provider<AlphabetRemoteSource> tokenProvider,
                                     Provider<AlphabetRepository> storeProvider) {
        return new AuthFactory(tokenProvider, storeProvider);
    }

    @Override
    public AlphabetLoader get() {
        // Each call yields a fresh loader. Both providers are asked again every time, so whether
        // the two dependencies are shared depends on how they are bound.
        return new AlphabetLoaderImpl(tokenProvider.get(), storeProvider.get());
    }
}
