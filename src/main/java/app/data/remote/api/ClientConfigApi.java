/*
 * Retrofit endpoint that fetches the client configuration for one locale as a single response.
 */
package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiClientConfigData;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ClientConfigApi {
    @GET("v1.0.0/{locale}/client_config/")
    Single<ApiClientConfigData> get(@Path("locale") String locale);
}
