package app.alphabet.repository;

import app.data.remote.api.PurchaseVerificationDataSource;

import c.a.d_2;

import javax.inject.Provider;

/**
 * Each get() builds a new GooglePlayVerifierImpl from the purchase verification data source the
 * provider supplies.
 */
public final class GooglePlayVerifierFactory implements d_2<GooglePlayVerifierImpl> {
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
