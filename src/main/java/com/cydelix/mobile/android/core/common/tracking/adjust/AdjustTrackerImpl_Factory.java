/*
 * Builds AdjustTrackerImpl from three providers: context, SDK wrapper and config.
 */
package com.cydelix.mobile.android.core.common.tracking.adjust;

import android.content.Context;

import com.adjust.sdk.AdjustConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustTrackerImpl_Factory implements Factory<AdjustTrackerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AdjustSdk> sdkProvider;

  private final Provider<AdjustConfig> configProvider;

  /**
   * Holds the providers rather than their values, so nothing is resolved until get is called.
   */
  public AdjustTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<AdjustSdk> sdkProvider, Provider<AdjustConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.sdkProvider = sdkProvider;
    this.configProvider = configProvider;
  }

  public static AdjustTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AdjustSdk> sdkProvider, Provider<AdjustConfig> configProvider) {
    return new AdjustTrackerImpl_Factory(contextProvider, sdkProvider, configProvider);
  }

  @Override
  public AdjustTrackerImpl get() {
    // Each call resolves all three providers and builds a new tracker, and because the constructor
    // starts the Adjust session, every call starts it again.
    return new AdjustTrackerImpl(contextProvider.get(), sdkProvider.get(), configProvider.get());
  }
}
