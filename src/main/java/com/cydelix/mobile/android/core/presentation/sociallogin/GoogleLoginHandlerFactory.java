/*
 * Dagger factory that builds a new GoogleSocialLoginFlow on each get(), from the GoogleApiClient
 * and MainActivity providers resolved at call time rather than at construction.
 */
package com.cydelix.mobile.android.core.presentation.sociallogin;

import com.cydelix.mobile.android.core.presentation.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleLoginHandlerFactory implements Factory<GoogleSocialLoginFlow> {
  private final Provider<com.google.android.gms.common.api.GoogleApiClient> googleApiClient;
  private final Provider<MainActivity> mainActivity;

  public GoogleLoginHandlerFactory(Provider<com.google.android.gms.common.api.GoogleApiClient> googleApiClient,
      Provider<MainActivity> mainActivity) {
    this.googleApiClient = googleApiClient;
    this.mainActivity = mainActivity;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static GoogleLoginHandlerFactory create(Provider<com.google.android.gms.common.api.GoogleApiClient> googleApiClient,
      Provider<MainActivity> mainActivity) {
    return new GoogleLoginHandlerFactory(googleApiClient, mainActivity);
  }

  @Override
  public GoogleSocialLoginFlow get() {
    // The client comes first and then the activity, matching GoogleSocialLoginFlow's constructor.
    return new GoogleSocialLoginFlow(googleApiClient.get(), mainActivity.get());
  }
}
