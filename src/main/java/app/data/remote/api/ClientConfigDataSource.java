package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiClientConfig;

import d.a.y;

public interface ClientConfigDataSource {
    /**
     * Returns the unwrapped ApiClientConfig for the given locale.
     */
    y<ApiClientConfig> get(String locale);
}
