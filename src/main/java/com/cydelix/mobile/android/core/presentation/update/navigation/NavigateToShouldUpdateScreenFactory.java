/*
 * Dagger factory for NavigateToShouldUpdateScreen. It keeps a Navigator provider and resolves it
 * on every get() call.
 */
package com.cydelix.mobile.android.core.presentation.update.navigation;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class NavigateToShouldUpdateScreenFactory implements dagger.internal.Factory<NavigateToShouldUpdateScreen> {
  private final Provider<Navigator> navigatorProvider;

  public NavigateToShouldUpdateScreenFactory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static NavigateToShouldUpdateScreenFactory create(Provider<Navigator> navigatorProvider) {
    return new NavigateToShouldUpdateScreenFactory(navigatorProvider);
  }

  @Override
  public NavigateToShouldUpdateScreen get() {
    // Each call builds a new action around the Navigator the provider returns at that moment. The
    // shared package lets this factory reach the package-private constructor.
    return new NavigateToShouldUpdateScreen(navigatorProvider.get());
  }
}
