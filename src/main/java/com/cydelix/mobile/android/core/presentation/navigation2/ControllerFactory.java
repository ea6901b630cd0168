/*
 * Dagger factory that builds a LearnerToolsTrackingBridge around a LearnerToolsPresenterFactory
 * taken from the provider on each get() call.
 */
package com.cydelix.mobile.android.core.presentation.navigation2;

import com.cydelix.mobile.android.core.presentation.learnertools.LearnerToolsPresenterFactory;

import javax.inject.Provider;

public final class ControllerFactory implements dagger.internal.Factory<LearnerToolsTrackingBridge> {
  private final Provider<LearnerToolsPresenterFactory> factoryProvider;

  public ControllerFactory(Provider<LearnerToolsPresenterFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static ControllerFactory create(Provider<LearnerToolsPresenterFactory> factoryProvider) {
    return new ControllerFactory(factoryProvider);
  }

  @Override
  public LearnerToolsTrackingBridge get() {
    // A new bridge is made per call, while any sharing of the presenter factory depends on that
    // provider.
    return new LearnerToolsTrackingBridge(factoryProvider.get());
  }
}
