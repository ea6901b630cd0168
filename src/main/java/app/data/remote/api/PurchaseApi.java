/*
 * Retrofit endpoint that posts a Google Play purchase to the server for verification under an
 * account's uuid, answering with a single purchase response.
 */
package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiGooglePlayVerificationData;
import com.cydelix.mobile.android.core.data.entities.ApiPurchaseData;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PurchaseApi {

	@POST("v1.0.0/{locale}/accounts/{uuid}/google_play_verifications/")
	Single<ApiPurchaseData> verifyGooglePlay(
			@Path("locale") String locale,
			@Path("uuid") String uuid,
			@Body ApiGooglePlayVerificationData data);
}
