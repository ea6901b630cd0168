/*
 * Supplies a new PathNavigationAction on every get call. Each action is built around the Navigator
 * that the injected provider returns at that moment. The static create method only wraps the
 * constructor.
 */
package com.cydelix.mobile.android.core.presentation.navigation;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class OnboardingNavigationFactory implements Factory<PathNavigationAction> {
  private final Provider<Navigator> pathManagerProvider;

  public OnboardingNavigationFactory(Provider<Navigator> pathManagerProvider) {
    this.pathManagerProvider = pathManagerProvider;
  }

  @Override
  public PathNavigationAction get() {
    // Nothing is cached, so two get calls give two separate actions, even when the provider hands
    // back the same Navigator.
    return new PathNavigationAction(pathManagerProvider.get());
  }

  public static OnboardingNavigationFactory create(Provider<Navigator> pathManagerProvider) {
    return new OnboardingNavigationFactory(pathManagerProvider);
  }
}
