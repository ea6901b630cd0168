/*
 * Supplies client configuration as ApiClientConfig rather than the raw response type.
 */
package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiClientConfig;

import io.reactivex.Single;

public interface ClientConfigDataSource {
    Single<ApiClientConfig> get(String locale);
}
