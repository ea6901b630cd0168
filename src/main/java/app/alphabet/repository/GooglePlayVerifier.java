package app.alphabet.repository;

import com.cydelix.mobile.android.core.data.entities.ApiGooglePlayVerification;
import com.cydelix.mobile.android.core.data.entities.ApiGooglePlayVerificationResult;

import d.a.y;

/**
 * Checks a Google Play purchase using its receipt, key and signature.
 */
public interface GooglePlayVerifier {

    y<ApiGooglePlayVerificationResult> verifyPurchase(String googleKey, String signature, ApiGooglePlayVerification receipt);
}
