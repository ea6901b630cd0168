/*
 * Dagger factory that builds a new GooglePlayVerifierImpl around the
 * PurchaseVerificationDataSource its provider returns at that moment. It produces the
 * implementation type rather than the GooglePlayVerifier interface.
 */
package app.alphabet.repository;

import app.data.remote.api.PurchaseVerificationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlayVerifierFactory implements Factory<GooglePlayVerifierImpl> {
    private final Provider<PurchaseVerificationDataSource> apiProvider;

    public GooglePlayVerifierFactory(Provider<PurchaseVerificationDataSource> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static GooglePlayVerifierFactory create(Provider<PurchaseVerificationDataSource> apiProvider) {
        return new GooglePlayVerifierFactory(apiProvider);
    }

    @Override
    public GooglePlayVerifierImpl get() {
        return new GooglePlayVerifierImpl(apiProvider.get());
    }
}
