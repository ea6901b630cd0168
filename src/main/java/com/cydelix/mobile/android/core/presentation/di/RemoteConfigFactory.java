/*
 * Supplies the Firebase Remote Config singleton after PresentationModule applies its settings and
 * its FeatureFlags.flags defaults. The factory itself is one shared INSTANCE.
 */
package com.cydelix.mobile.android.core.presentation.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigFactory implements dagger.internal.Factory<FirebaseRemoteConfig> {
  private static final RemoteConfigFactory INSTANCE = new RemoteConfigFactory();

  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig();
  }

  public static RemoteConfigFactory create() {
    return INSTANCE;
  }

  /**
   * Each call reapplies the settings and defaults to that same shared instance before returning
   * it.
   */
  public static FirebaseRemoteConfig provideRemoteConfig() {
    return dagger.internal.Preconditions.checkNotNull(
        PresentationModule.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
