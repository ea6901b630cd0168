/*
 * Contract for checking a purchase receipt together with its key and signature, answering
 * asynchronously with a single verification result.
 */
package app.alphabet.repository;

import com.cydelix.mobile.android.core.data.entities.ApiGooglePlayVerification;
import com.cydelix.mobile.android.core.data.entities.ApiGooglePlayVerificationResult;

import io.reactivex.Single;

public interface GooglePlayVerifier {

    Single<ApiGooglePlayVerificationResult> verifyPurchase(String googleKey, String signature, ApiGooglePlayVerification receipt);
}
