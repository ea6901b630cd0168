/*
 * Static providers for social sign-in: Facebook's callback manager and login manager, Google
 * sign-in options, a Google API client bound to MainActivity, and a LoginCallbackAdapter with both
 * providers switched on. The Google client takes the options as input, and the options read the
 * web client ID from string resources.
 */
package com.cydelix.mobile.android.core.presentation.di;

import android.content.Context;

import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.core.presentation.auth.sociallogin.options.LoginCallbackAdapter;
import com.cydelix.mobile.android.it.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public abstract class AuthModule {

    /**
     * Creates a fresh CallbackManager on every call, so two calls give two unrelated managers.
     */
    static com.facebook.CallbackManager provideCallbackManager() {
        return com.facebook.CallbackManager.Factory.create();
    }

    /**
     * Returns the SDK's shared LoginManager rather than building a new one.
     */
    static com.facebook.login.LoginManager provideFacebookLoginManager() {
        return com.facebook.login.LoginManager.getInstance();
    }

    static com.google.android.gms.common.api.GoogleApiClient provideGoogleApiClient(final MainActivity activity,
                                                                        final GoogleSignInOptions options) {
        final com.google.android.gms.common.api.GoogleApiClient.Builder builder =
                new com.google.android.gms.common.api.GoogleApiClient.Builder(activity);
        // The options passed here must carry the requestIdToken setup from
        // provideGoogleSignInOptions if callers need an ID token back from sign-in.
        builder.addApi(com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API, options);
        // A connection failure is handed only to timber.log.Timber.e with the "Failed to connect to Google"
        // format. Nothing reaches the caller.
        builder.enableAutoManage(activity,
                connectionResult -> timber.log.Timber.e("Failed to connect to Google: %s", connectionResult.getErrorMessage()));
        // Since enableAutoManage was set on this builder, the built client connects and
        // disconnects along with the given activity's lifecycle.
        return builder.build();
    }

    static GoogleSignInOptions provideGoogleSignInOptions(final Context context) {
        final GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        builder.requestEmail();
        // The ID token request is keyed by the google_web_client_id resource, so the context must
        // be able to resolve that string.
        builder.requestIdToken(context.getString(R.string.google_web_client_id));
        return builder.build();
    }

    static LoginCallbackAdapter provideAuthFeature() {
        final LoginCallbackAdapter.Options.Builder builder = LoginCallbackAdapter.builder();
        builder.enableGoogle();
        builder.enableFacebook();
        return builder.build();
    }
}
