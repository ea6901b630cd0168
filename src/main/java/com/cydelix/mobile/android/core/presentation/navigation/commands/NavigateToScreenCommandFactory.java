/*
 * Dagger factory whose get() builds a new ProceedToFunnelCommand, asking the navigator provider
 * again on each call; the constructor and create only store the provider.
 */
package com.cydelix.mobile.android.core.presentation.navigation.commands;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class NavigateToScreenCommandFactory implements dagger.internal.Factory<ProceedToFunnelCommand> {
  private final Provider<Navigator> navigatorProvider;

  public NavigateToScreenCommandFactory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static NavigateToScreenCommandFactory create(Provider<Navigator> navigatorProvider) {
    return new NavigateToScreenCommandFactory(navigatorProvider);
  }

  @Override
  public ProceedToFunnelCommand get() {
    return new ProceedToFunnelCommand(navigatorProvider.get());
  }
}
