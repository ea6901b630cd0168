/*
 * Sends a Google Play verification through PurchaseApi and turns the reply into an
 * ApiGooglePlayVerificationResult.
 */
package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiGooglePlayVerification;
import com.cydelix.mobile.android.core.data.entities.ApiGooglePlayVerificationData;
import com.cydelix.mobile.android.core.data.entities.ApiGooglePlayVerificationResult;
import com.cydelix.mobile.android.core.data.entities.ApiPurchaseData;

import io.reactivex.Single;

public class PurchaseVerificationRepository implements PurchaseVerificationDataSource {

    private PurchaseApi api;

    public PurchaseVerificationRepository(PurchaseApi api) {
        this.api = api;
    }

    @Override
    public Single<ApiGooglePlayVerificationResult> verifyGooglePlay(String locale, String uuid, ApiGooglePlayVerification verification) {
        // The verification is wrapped in ApiGooglePlayVerificationData to form the POST body;
        // toVerificationResult runs only on success, so request failures arrive as the Single's
        // error unchanged.
        return api.verifyGooglePlay(locale, uuid, new ApiGooglePlayVerificationData(verification))
                .map(ApiPurchaseData::toVerificationResult);
    }
}
