/*
 * Dagger factory that creates a new ShowPasswordResetCompletedCommand on each get(), taking the
 * Navigator from its provider at call time.
 */
package com.cydelix.mobile.android.core.presentation.auth.commands;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowPasswordResetCompletedCommandFactory implements Factory<ShowPasswordResetCompletedCommand> {
  private final Provider<Navigator> navigator;

  public ShowPasswordResetCompletedCommandFactory(Provider<Navigator> navigator) {
    this.navigator = navigator;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ShowPasswordResetCompletedCommandFactory create(Provider<Navigator> navigator) {
    return new ShowPasswordResetCompletedCommandFactory(navigator);
  }

  @Override
  public ShowPasswordResetCompletedCommand get() {
    // Sharing this package is what lets the factory reach the command's package-private
    // constructor.
    return new ShowPasswordResetCompletedCommand(navigator.get());
  }
}
