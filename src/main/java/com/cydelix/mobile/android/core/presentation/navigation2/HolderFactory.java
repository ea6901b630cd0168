/*
 * Dagger factory for PlacementTestGateImpl. Each get() call combines a RemoteConfigSource, a
 * Boolean and a DeviceInfo, all drawn from providers at that moment, and create() is a static
 * shortcut for the constructor.
 */
package com.cydelix.mobile.android.core.presentation.navigation2;

import app.device.DeviceInfo;

import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource;

import javax.inject.Provider;

public final class HolderFactory implements dagger.internal.Factory<PlacementTestGateImpl> {
  private final Provider<RemoteConfigSource> resourcesProvider;
  /**
   * Supplies the Boolean that goes second to the gate, and it is read fresh on every get().
   */
  private final Provider<Boolean> enabledProvider;
  /**
   * Supplies the DeviceInfo, which is the gate's third argument.
   */
  private final Provider<DeviceInfo> repositoryProvider;

  public HolderFactory(Provider<RemoteConfigSource> resourcesProvider,
      Provider<Boolean> enabledProvider,
      Provider<DeviceInfo> repositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.enabledProvider = enabledProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static HolderFactory create(Provider<RemoteConfigSource> resourcesProvider,
      Provider<Boolean> enabledProvider,
      Provider<DeviceInfo> repositoryProvider) {
    return new HolderFactory(resourcesProvider, enabledProvider, repositoryProvider);
  }

  @Override
  public PlacementTestGateImpl get() {
    // Arguments follow the constructor order: remote config, Boolean, device info.
    return new PlacementTestGateImpl(resourcesProvider.get(), enabledProvider.get(), 
        repositoryProvider.get());
  }
}
