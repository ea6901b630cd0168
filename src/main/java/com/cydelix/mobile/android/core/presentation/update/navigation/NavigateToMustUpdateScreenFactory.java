/*
 * Dagger factory for NavigateToMustUpdateScreen. It keeps a Navigator provider and resolves it on
 * every get().
 */
package com.cydelix.mobile.android.core.presentation.update.navigation;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class NavigateToMustUpdateScreenFactory implements dagger.internal.Factory<NavigateToMustUpdateScreen> {
  private final Provider<Navigator> navigatorProvider;

  public NavigateToMustUpdateScreenFactory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static NavigateToMustUpdateScreenFactory create(Provider<Navigator> navigatorProvider) {
    return new NavigateToMustUpdateScreenFactory(navigatorProvider);
  }

  @Override
  public NavigateToMustUpdateScreen get() {
    // Each call builds a new action around the Navigator the provider returns now. The shared
    // package lets this factory reach the package-private constructor.
    return new NavigateToMustUpdateScreen(navigatorProvider.get());
  }
}
