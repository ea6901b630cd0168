/*
 * Dagger factory that builds PasswordResetCompletedViewModelImpl from one BooleanCommand provider.
 */
package com.cydelix.mobile.android.core.presentation.login.viewmodels;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;

import javax.inject.Provider;

public final class PasswordResetCompletedViewModelImpl_Factory implements Factory<PasswordResetCompletedViewModelImpl> {
  private final Provider<BooleanCommand> booleanCommand;

  public PasswordResetCompletedViewModelImpl_Factory(
      Provider<BooleanCommand> booleanCommand) {
    this.booleanCommand = booleanCommand;
  }

  public static PasswordResetCompletedViewModelImpl_Factory create(
      Provider<BooleanCommand> booleanCommand) {
    return new PasswordResetCompletedViewModelImpl_Factory(booleanCommand);
  }

  @Override
  public PasswordResetCompletedViewModelImpl get() {
    // Resolves the provider on every call, so each get returns a new view model rather than a
    // shared one.
    return new PasswordResetCompletedViewModelImpl(booleanCommand.get());
  }
}
