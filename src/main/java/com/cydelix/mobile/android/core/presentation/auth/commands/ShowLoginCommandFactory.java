/*
 * Dagger factory that builds a new ShowLoginCommand on every get(). It pulls the Navigator and
 * OnboardingTracker from their providers at that moment, not when the factory is made.
 */
package com.cydelix.mobile.android.core.presentation.auth.commands;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowLoginCommandFactory implements Factory<ShowLoginCommand> {
  private final Provider<Navigator> navigator;
  private final Provider<OnboardingTracker> analytics;

  public ShowLoginCommandFactory(Provider<Navigator> navigator, Provider<OnboardingTracker> analytics) {
    this.navigator = navigator;
    this.analytics = analytics;
  }

  /**
   * Static equivalent of the public constructor; it adds no checks.
   */
  public static ShowLoginCommandFactory create(Provider<Navigator> navigator,
      Provider<OnboardingTracker> analytics) {
    return new ShowLoginCommandFactory(navigator, analytics);
  }

  @Override
  public ShowLoginCommand get() {
    // Providers are resolved per call, so whether commands share a Navigator or tracker depends
    // only on how those providers are scoped.
    return new ShowLoginCommand(navigator.get(), analytics.get());
  }
}
