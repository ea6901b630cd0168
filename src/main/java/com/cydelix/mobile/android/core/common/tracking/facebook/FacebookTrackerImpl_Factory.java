/*
 * Builds FacebookTrackerImpl from a provider of the Facebook logger provider.
 */
package com.cydelix.mobile.android.core.common.tracking.facebook;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookTrackerImpl_Factory implements Factory<FacebookTrackerImpl> {
  private final Provider<FacebookLoggerProvider> facebookLoggerProvider;

  public FacebookTrackerImpl_Factory(Provider<FacebookLoggerProvider> facebookLoggerProvider) {
    this.facebookLoggerProvider = facebookLoggerProvider;
  }

  public static FacebookTrackerImpl_Factory create(
      Provider<FacebookLoggerProvider> facebookLoggerProvider) {
    return new FacebookTrackerImpl_Factory(facebookLoggerProvider);
  }

  @Override
  public FacebookTrackerImpl get() {
    // Resolves the logger provider on each call and wraps it in a new tracker; no instance is
    // cached here.
    return new FacebookTrackerImpl(facebookLoggerProvider.get());
  }
}
