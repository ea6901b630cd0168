/*
 * Builds StartupTaskImpl for the dependency graph from a Startable provider.
 */
package com.cydelix.mobile.android.core.common.tracking.startup;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.common.tracking.Startable;

import javax.inject.Provider;

public final class StartupTaskImpl_Factory implements Factory<StartupTaskImpl> {
  private final Provider<Startable> startupProvider;

  public StartupTaskImpl_Factory(Provider<Startable> startupProvider) {
    this.startupProvider = startupProvider;
  }

  public static StartupTaskImpl_Factory create(Provider<Startable> startupProvider) {
    return new StartupTaskImpl_Factory(startupProvider);
  }

  @Override
  public StartupTaskImpl get() {
    // Resolves the Startable on each call and returns a new task around it; whether the Startable
    // is shared depends on its provider.
    return new StartupTaskImpl(startupProvider.get());
  }
}
