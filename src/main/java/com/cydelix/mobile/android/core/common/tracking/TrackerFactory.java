/*
 * Dependency-injection factory that builds a new tracker of its declared type from an
 * app.device.DeviceIdentifier and an app.device.UserAgentSource. Each is taken from its provider
 * on every get(). Nothing is cached, so each call returns a separate instance. create is a static
 * shorthand for the constructor.
 */
package com.cydelix.mobile.android.core.common.tracking;

import javax.inject.Provider;

public final class TrackerFactory implements dagger.internal.Factory<EmarsysEventTracker> {
  private final Provider<app.device.DeviceIdentifier> configProvider;

  private final Provider<app.device.UserAgentSource> settingsProvider;

  public TrackerFactory(
      Provider<app.device.DeviceIdentifier> configProvider, Provider<app.device.UserAgentSource> settingsProvider) {
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public EmarsysEventTracker get() {
    return new EmarsysEventTracker(configProvider.get(), settingsProvider.get());
  }

  public static TrackerFactory create(Provider<app.device.DeviceIdentifier> configProvider, Provider<app.device.UserAgentSource> settingsProvider) {
    return new TrackerFactory(configProvider, settingsProvider);
  }
}
