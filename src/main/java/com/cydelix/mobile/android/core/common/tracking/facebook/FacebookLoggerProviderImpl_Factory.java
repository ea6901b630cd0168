/*
 * Builds FacebookLoggerProviderImpl for the dependency graph from a context provider.
 */
package com.cydelix.mobile.android.core.common.tracking.facebook;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookLoggerProviderImpl_Factory implements Factory<FacebookLoggerProviderImpl> {
  private final Provider<Context> contextProvider;

  public FacebookLoggerProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FacebookLoggerProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new FacebookLoggerProviderImpl_Factory(contextProvider);
  }

  @Override
  public FacebookLoggerProviderImpl get() {
    // Resolves the context on each call and returns a new provider, so the SDK logging settings in
    // its constructor are applied again each time.
    return new FacebookLoggerProviderImpl(contextProvider.get());
  }
}
