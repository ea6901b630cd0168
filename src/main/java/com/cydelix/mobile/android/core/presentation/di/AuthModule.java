package com.cydelix.mobile.android.core.presentation.di;

import android.content.Context;

import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.core.presentation.auth.sociallogin.options.LoginCallbackAdapter;
import com.cydelix.mobile.android.it.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Static providers for the social login pieces. Their factories call them.
 */
public abstract class AuthModule {

    static com.facebook.j_2 provideCallbackManager() {
        return com.facebook.j_2.a_2.a();
    }

    static com.facebook.login.J provideFacebookLoginManager() {
        return com.facebook.login.J.a();
    }

    static com.google.android.gms.common.api.d_2 provideGoogleApiClient(final MainActivity activity,
                                                                        final GoogleSignInOptions options) {
        final com.google.android.gms.common.api.d_2.a_2 builder =
                new com.google.android.gms.common.api.d_2.a_2(activity);
        // The sign-in options must be attached before the client is built at a().
        builder.a(com.google.android.gms.auth.a.a_2.g, options);
        // A connection failure is handed only to timber.log.Timber.b with the "Failed to connect to Google"
        // format. Nothing reaches the caller.
        builder.a(activity,
                connectionResult -> timber.log.Timber.e("Failed to connect to Google: %s", connectionResult.v()));
        return builder.a();
    }

    static GoogleSignInOptions provideGoogleSignInOptions(final Context context) {
        final GoogleSignInOptions.a_2 builder = new GoogleSignInOptions.a_2(GoogleSignInOptions.f);
        builder.b();
        // The web client id comes from R.string.google_web_client_id, so that resource must exist.
        builder.a(context.getString(R.string.google_web_client_id));
        return builder.a();
    }

    static LoginCallbackAdapter provideAuthFeature() {
        final LoginCallbackAdapter.Options.Builder builder = LoginCallbackAdapter.builder();
        // Both Google and Facebook are enabled. Dropping a call leaves that option off.
        builder.enableGoogle();
        builder.enableFacebook();
        return builder.build();
    }
}
