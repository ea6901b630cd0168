/*
 * Dagger factory that builds PasswordResetViewModelImpl from a user repository provider, a
 * navigation command provider and a boolean command provider, resolving all three on each get
 * call.
 */
package com.cydelix.mobile.android.core.presentation.login.viewmodels;

import dagger.internal.Factory;

import app.alphabet.repository.UserRepository;

import com.cydelix.mobile.android.core.presentation.auth.commands.NavigationCommand;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;

import javax.inject.Provider;

public final class PasswordResetViewModelImpl_Factory implements Factory<PasswordResetViewModelImpl> {
  private final Provider<UserRepository> userRepository;

  private final Provider<NavigationCommand> navigationCommand;

  private final Provider<BooleanCommand> booleanCommand;

  /**
   * Stores the providers without resolving them, so dependency lookup waits until get.
   */
  public PasswordResetViewModelImpl_Factory(
      Provider<UserRepository> userRepository,
      Provider<NavigationCommand> navigationCommand,
      Provider<BooleanCommand> booleanCommand) {
    this.userRepository = userRepository;
    this.navigationCommand = navigationCommand;
    this.booleanCommand = booleanCommand;
  }

  public static PasswordResetViewModelImpl_Factory create(
      Provider<UserRepository> userRepository,
      Provider<NavigationCommand> navigationCommand,
      Provider<BooleanCommand> booleanCommand) {
    return new PasswordResetViewModelImpl_Factory(userRepository, navigationCommand, booleanCommand);
  }

  @Override
  public PasswordResetViewModelImpl get() {
    // Providers are resolved in constructor order: repository, then navigation command, then
    // boolean command. Each call returns a new instance.
    return new PasswordResetViewModelImpl(userRepository.get(), navigationCommand.get(), booleanCommand.get());
  }
}
