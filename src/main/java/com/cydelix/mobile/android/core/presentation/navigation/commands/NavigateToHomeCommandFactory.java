/*
 * Dagger factory whose get() builds a new ProceedToLanguageCommand, asking the navigator provider
 * again on each call; the constructor and create only store the provider.
 */
package com.cydelix.mobile.android.core.presentation.navigation.commands;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class NavigateToHomeCommandFactory implements dagger.internal.Factory<ProceedToLanguageCommand> {
  private final Provider<Navigator> navigatorProvider;

  public NavigateToHomeCommandFactory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static NavigateToHomeCommandFactory create(Provider<Navigator> navigatorProvider) {
    return new NavigateToHomeCommandFactory(navigatorProvider);
  }

  @Override
  public ProceedToLanguageCommand get() {
    return new ProceedToLanguageCommand(navigatorProvider.get());
  }
}
