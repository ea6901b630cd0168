/*
 * Supplies a GoogleApiClient. On each get() it takes MainActivity and GoogleSignInOptions from
 * their providers and passes both to AuthModule, which builds a client auto-managed by that
 * activity.
 */
package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import javax.inject.Provider;

public final class GoogleApiClientFactory implements dagger.internal.Factory<com.google.android.gms.common.api.GoogleApiClient> {
  private final Provider<MainActivity> activity;

  private final Provider<GoogleSignInOptions> options;

  public GoogleApiClientFactory(Provider<MainActivity> activity, Provider<GoogleSignInOptions> options) {
    this.activity = activity;
    this.options = options;
  }

  @Override
  public com.google.android.gms.common.api.GoogleApiClient get() {
    // The activity and options are fetched fresh on every call, and AuthModule starts a new
    // builder each time, so calling get() twice builds and auto-manages two clients on the same
    // activity.
    return provideGoogleApiClient(activity.get(), options.get());
  }

  public static GoogleApiClientFactory create(Provider<MainActivity> activity, Provider<GoogleSignInOptions> options) {
    return new GoogleApiClientFactory(activity, options);
  }

  /**
   * A null client from the module becomes a NullPointerException with the message below.
   */
  public static com.google.android.gms.common.api.GoogleApiClient provideGoogleApiClient(MainActivity activity,
                                                                             GoogleSignInOptions options) {
    return dagger.internal.Preconditions.checkNotNull(
        AuthModule.provideGoogleApiClient(activity, options), "Cannot return null from a non-@Nullable @Provides method");
  }
}
