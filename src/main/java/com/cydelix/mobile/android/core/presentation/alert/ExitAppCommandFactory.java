/*
 * A Dagger factory for the exit command: each get call asks the provider for a navigator and wraps
 * it in a new ExitAppCommand.
 */
package com.cydelix.mobile.android.core.presentation.alert;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExitAppCommandFactory implements Factory<ExitAppCommand> {
  private final Provider<Navigator> navigatorProvider;

  public ExitAppCommandFactory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
    public ExitAppCommand get() {
    // The package-private constructor is reachable here because both classes are in the same
    // package.
    return new ExitAppCommand(navigatorProvider.get());
  }

  public static ExitAppCommandFactory create(Provider<Navigator> navigatorProvider) {
    return new ExitAppCommandFactory(navigatorProvider);
  }
}
