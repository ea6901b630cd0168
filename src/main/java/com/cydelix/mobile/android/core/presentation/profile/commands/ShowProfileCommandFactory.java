/*
 * Builds a new ShowProfileCommand on each get call. The showDetail flag and the Navigator are both
 * read from their providers at that moment, so a change in either provider affects only commands
 * built afterwards.
 */
package com.cydelix.mobile.android.core.presentation.profile.commands;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class ShowProfileCommandFactory implements Factory<ShowProfileCommand> {
  private final Provider<Boolean> showDetailProvider;

  private final Provider<Navigator> navigatorProvider;

  public ShowProfileCommandFactory(Provider<Boolean> showDetailProvider,
      Provider<Navigator> navigatorProvider) {
    this.showDetailProvider = showDetailProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ShowProfileCommand get() {
    // The Boolean is unboxed into a primitive parameter, so a null from showDetailProvider throws
    // a NullPointerException here rather than producing a command.
    return new ShowProfileCommand(showDetailProvider.get(), navigatorProvider.get());
  }

  public static ShowProfileCommandFactory create(Provider<Boolean> showDetailProvider,
      Provider<Navigator> navigatorProvider) {
    return new ShowProfileCommandFactory(showDetailProvider, navigatorProvider);
  }
}
