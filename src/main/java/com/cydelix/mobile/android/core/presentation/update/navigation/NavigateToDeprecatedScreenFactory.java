/*
 * Dagger factory for NavigateToDeprecatedScreen. It keeps a Navigator provider and resolves it on
 * every get().
 */
package com.cydelix.mobile.android.core.presentation.update.navigation;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class NavigateToDeprecatedScreenFactory implements dagger.internal.Factory<NavigateToDeprecatedScreen> {
  private final Provider<Navigator> navigatorProvider;

  public NavigateToDeprecatedScreenFactory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static NavigateToDeprecatedScreenFactory create(Provider<Navigator> navigatorProvider) {
    return new NavigateToDeprecatedScreenFactory(navigatorProvider);
  }

  @Override
  public NavigateToDeprecatedScreen get() {
    // Each call builds a new action around the Navigator the provider returns now. The shared
    // package lets this factory reach the package-private constructor.
    return new NavigateToDeprecatedScreen(navigatorProvider.get());
  }
}
