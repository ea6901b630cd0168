/*
 * Builds a new BackNavigationCommand on every get() call for Dagger. Each command wraps a
 * BooleanCommand taken from the injected provider at that moment, and create() is a static
 * shortcut for the constructor.
 */
package com.cydelix.mobile.android.core.presentation.launcher;

import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;

import javax.inject.Provider;

public final class BackNavigationCommandFactory implements dagger.internal.Factory<BackNavigationCommand> {
  private final Provider<BooleanCommand> commandProvider;

  public BackNavigationCommandFactory(Provider<BooleanCommand> commandProvider) {
    this.commandProvider = commandProvider;
  }

  public static BackNavigationCommandFactory create(Provider<BooleanCommand> commandProvider) {
    return new BackNavigationCommandFactory(commandProvider);
  }

  @Override
  public BackNavigationCommand get() {
    // The provider is queried on each call, so whether commands share one BooleanCommand depends
    // on how that provider is scoped.
    return new BackNavigationCommand(commandProvider.get());
  }
}
