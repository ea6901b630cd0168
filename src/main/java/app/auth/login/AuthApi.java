/*
 * Declares the two Retrofit sign-in endpoints. Each returns a Single that emits one ApiAuthData.
 * The locale argument fills the {locale} URL segment, and the caller supplies the complete
 * Authorization header value.
 */
package app.auth.login;

import com.cydelix.mobile.android.core.data.entities.ApiAuthData;
import com.cydelix.mobile.android.core.data.entities.ApiUserData;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AuthApi {
    @GET("v1.0.0/{locale}/authentication/basic/")
    Single<ApiAuthData> authenticateBasic(@Header("Authorization") String authHeader,
                                     @Path("locale") String locale);

    /**
     * Unlike the basic call, this is a POST whose request body is the serialized ApiUserData.
     */
    @POST("v1.0.0/{locale}/authentication/oauth/")
    Single<ApiAuthData> authenticateOAuth(@Header("Authorization") String authHeader,
                                     @Path("locale") String locale,
                                     @Body ApiUserData user);
}
