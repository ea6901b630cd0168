/*
 * Dagger factory for NavigateToWelcomeAction. It keeps a Navigator provider and resolves it on
 * every get().
 */
package com.cydelix.mobile.android.core.presentation.onboarding.navigation;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class NavigateToWelcomeActionFactory implements dagger.internal.Factory<NavigateToWelcomeAction> {
  private final Provider<Navigator> navigatorProvider;

  public NavigateToWelcomeActionFactory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static NavigateToWelcomeActionFactory create(Provider<Navigator> navigatorProvider) {
    return new NavigateToWelcomeActionFactory(navigatorProvider);
  }

  @Override
  public NavigateToWelcomeAction get() {
    // Each call builds a new action around whatever Navigator the provider returns now. This works
    // because the factory shares the action's package and can reach its package-private
    // constructor.
    return new NavigateToWelcomeAction(navigatorProvider.get());
  }
}
