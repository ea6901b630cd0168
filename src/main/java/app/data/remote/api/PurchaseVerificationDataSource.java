/*
 * Verifies a Google Play purchase for an account and yields the result, so callers never handle
 * the request or response wrapper types.
 */
package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiGooglePlayVerification;
import com.cydelix.mobile.android.core.data.entities.ApiGooglePlayVerificationResult;

import io.reactivex.Single;

public interface PurchaseVerificationDataSource {

	Single<ApiGooglePlayVerificationResult> verifyGooglePlay(String locale, String uuid, ApiGooglePlayVerification googlePlayVerification);
}
