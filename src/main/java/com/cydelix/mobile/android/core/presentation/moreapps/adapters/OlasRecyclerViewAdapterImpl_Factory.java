/*
 * Builds OlasRecyclerViewAdapterImpl for dependency injection, either through get, which asks the
 * stored provider for a GoPlayStoreCommand on each call, or through newInstance with a command
 * already in hand.
 */
package com.cydelix.mobile.android.core.presentation.moreapps.adapters;

import app.navigation.store.GoPlayStoreCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of the @Inject constructor of OlasRecyclerViewAdapterImpl (package-private, so the factory
 * shares its package).
 */
public final class OlasRecyclerViewAdapterImpl_Factory implements Factory<OlasRecyclerViewAdapterImpl> {
  private final Provider<GoPlayStoreCommand> goPlayStoreCommandProvider;

  public OlasRecyclerViewAdapterImpl_Factory(Provider<GoPlayStoreCommand> goPlayStoreCommandProvider) {
    this.goPlayStoreCommandProvider = goPlayStoreCommandProvider;
  }

  @Override
  public OlasRecyclerViewAdapterImpl get() {
    // Each call creates a new adapter with a fresh lookup from the provider; no adapter is cached
    // here.
    return new OlasRecyclerViewAdapterImpl(goPlayStoreCommandProvider.get());
  }

  public static OlasRecyclerViewAdapterImpl_Factory create(
      Provider<GoPlayStoreCommand> goPlayStoreCommandProvider) {
    return new OlasRecyclerViewAdapterImpl_Factory(goPlayStoreCommandProvider);
  }

  /**
   * Builds the adapter directly from a command the caller already holds, without a provider.
   */
  public static OlasRecyclerViewAdapterImpl newInstance(GoPlayStoreCommand goPlayStoreCommand) {
    return new OlasRecyclerViewAdapterImpl(goPlayStoreCommand);
  }
}
