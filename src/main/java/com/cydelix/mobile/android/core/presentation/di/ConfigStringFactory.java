/*
 * Supplies a String that is the device's package name. get() pulls a DeviceInfo from its provider
 * and passes it to PresentationModule.getConfigString, which reads packageName().
 */
package com.cydelix.mobile.android.core.presentation.di;

import app.device.DeviceInfo;

import javax.inject.Provider;

public final class ConfigStringFactory implements dagger.internal.Factory<String> {
  private final Provider<DeviceInfo> provider;

  public ConfigStringFactory(Provider<DeviceInfo> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return getConfigString(provider.get());
  }

  public static ConfigStringFactory create(Provider<DeviceInfo> provider) {
    return new ConfigStringFactory(provider);
  }

  /**
   * A null package name fails here with a NullPointerException instead of being injected.
   */
  public static String getConfigString(DeviceInfo deviceInfo) {
    return dagger.internal.Preconditions.checkNotNull(
        PresentationModule.getConfigString(deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
