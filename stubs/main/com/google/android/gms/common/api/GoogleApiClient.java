// Stand-in for Play services' GoogleApiClient (Play services cannot run on the JVM): holds the APIs and options it was built with; it never connects.
package com.google.android.gms.common.api;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.common.ConnectionResult;
import java.util.HashMap;
import java.util.Map;

public class GoogleApiClient {
    private final Context context;
    private final Map<Api<?>, Api.ApiOptions> apis;

    private GoogleApiClient(Context context, Map<Api<?>, Api.ApiOptions> apis) {
        this.context = context;
        this.apis = apis;
    }

    public Context getContext() {
        return context;
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;
        private final Map<Api<?>, Api.ApiOptions> apis = new HashMap<>();
        private OnConnectionFailedListener unresolvedConnectionFailedListener;

        public Builder(Context context) {
            if (context == null) {
                throw new NullPointerException("Context must not be null");
            }
            this.context = context;
        }

        public <O extends Api.ApiOptions.HasOptions> Builder addApi(Api<O> api, O options) {
            if (api == null || options == null) {
                throw new NullPointerException("Api and its options must not be null");
            }
            apis.put(api, options);
            return this;
        }

        /**
         * Only keeps the listener, which nothing here ever calls; the real builder also ties the
         * client to the activity's lifecycle, so that it connects and disconnects automatically.
         */
        public Builder enableAutoManage(FragmentActivity fragmentActivity, OnConnectionFailedListener listener) {
            if (fragmentActivity == null) {
                throw new NullPointerException("FragmentActivity must not be null");
            }
            this.unresolvedConnectionFailedListener = listener;
            return this;
        }

        public GoogleApiClient build() {
            if (apis.isEmpty()) {
                throw new IllegalArgumentException("must call addApi() to add at least one API");
            }
            return new GoogleApiClient(context, new HashMap<>(apis));
        }
    }
}
