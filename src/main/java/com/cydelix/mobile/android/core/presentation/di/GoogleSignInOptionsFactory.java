/*
 * Supplies GoogleSignInOptions built from a Context. get() pulls the context, and AuthModule
 * requests default sign-in plus the email and an ID token keyed by the google_web_client_id string
 * resource.
 */
package com.cydelix.mobile.android.core.presentation.di;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import javax.inject.Provider;

public final class GoogleSignInOptionsFactory implements dagger.internal.Factory<GoogleSignInOptions> {
  private final Provider<Context> context;

  public GoogleSignInOptionsFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public GoogleSignInOptions get() {
    return provideGoogleSignInOptions(context.get());
  }

  public static GoogleSignInOptionsFactory create(Provider<Context> context) {
    return new GoogleSignInOptionsFactory(context);
  }

  /**
   * The options are rebuilt on every call, and the context must be able to resolve
   * R.string.google_web_client_id.
   */
  public static GoogleSignInOptions provideGoogleSignInOptions(Context context) {
    return dagger.internal.Preconditions.checkNotNull(
        AuthModule.provideGoogleSignInOptions(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
