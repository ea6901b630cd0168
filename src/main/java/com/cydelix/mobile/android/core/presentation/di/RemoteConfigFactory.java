package com.cydelix.mobile.android.core.presentation.di;

import com.google.firebase.remoteconfig.a_2;

public final class RemoteConfigFactory implements dagger.internal.Factory<a_2> {
  /**
   * Holds no state, so every create() returns the same INSTANCE.
   */
  private static final RemoteConfigFactory INSTANCE = new RemoteConfigFactory();

  @Override
  public a_2 get() {
    return provideRemoteConfig();
  }

  public static RemoteConfigFactory create() {
    return INSTANCE;
  }

  public static a_2 provideRemoteConfig() {
    // Each call runs the full remote config setup again.
    return dagger.internal.Preconditions.checkNotNull(
        PresentationModule.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
