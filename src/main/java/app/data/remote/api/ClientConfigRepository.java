/*
 * Fetches client configuration through ClientConfigApi and converts the response body to
 * ApiClientConfig before callers see it.
 */
package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiClientConfig;
import com.cydelix.mobile.android.core.data.entities.ApiClientConfigData;

import io.reactivex.Single;

public class ClientConfigRepository implements ClientConfigDataSource {

    private final ClientConfigApi api;

    ClientConfigRepository(ClientConfigApi api) {
        this.api = api;
    }

    @Override
    public Single<ApiClientConfig> get(String locale) {
        // The conversion runs only on a successful response; any request error skips map and
        // reaches subscribers unchanged.
        return api.get(locale).map(ApiClientConfigData::toClientConfig);
    }
}
