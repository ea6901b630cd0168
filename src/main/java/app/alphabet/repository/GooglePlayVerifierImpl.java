/*
 * Implements GooglePlayVerifier by passing each request straight to the purchase verification data
 * source.
 */
package app.alphabet.repository;

import app.data.remote.api.PurchaseVerificationDataSource;

import com.cydelix.mobile.android.core.data.entities.ApiGooglePlayVerification;
import com.cydelix.mobile.android.core.data.entities.ApiGooglePlayVerificationResult;

import io.reactivex.Single;

public class GooglePlayVerifierImpl implements GooglePlayVerifier {

    private PurchaseVerificationDataSource api;

    public GooglePlayVerifierImpl(PurchaseVerificationDataSource api) {
        this.api = api;
    }

    @Override
    public Single<ApiGooglePlayVerificationResult> verifyPurchase(String iapKey, String signature, ApiGooglePlayVerification receipt) {
        // No scheduler, retry or error mapping is added here. The Single is the data source's own,
        // so its threading and errors reach the caller unchanged.
        return api.verifyGooglePlay(iapKey, signature, receipt);
    }
}
