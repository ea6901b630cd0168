/*
 * A Dagger factory that builds a new PopBackStackCommand on each get call, passing in the
 * navigator its provider returns then.
 */
package com.cydelix.mobile.android.core.presentation.alert;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopBackStackCommandFactory implements Factory<PopBackStackCommand> {
  private final Provider<Navigator> navigatorProvider;

  public PopBackStackCommandFactory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
    public PopBackStackCommand get() {
    return new PopBackStackCommand(navigatorProvider.get());
  }

  /**
   * create just calls the constructor with the same provider.
   */
  public static PopBackStackCommandFactory create(Provider<Navigator> navigatorProvider) {
    return new PopBackStackCommandFactory(navigatorProvider);
  }
}
