/*
 * A Dagger factory that takes a navigator from its provider on each get call and builds a new
 * AndroidDisplayAlertCommand with it.
 */
package com.cydelix.mobile.android.core.presentation.alert;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigatorDependencyFactory implements Factory<AndroidDisplayAlertCommand> {
  private final Provider<Navigator> navigatorProvider;

  public NavigatorDependencyFactory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
    public AndroidDisplayAlertCommand get() {
    return new AndroidDisplayAlertCommand(navigatorProvider.get());
  }

  /**
   * The static create mirrors the constructor and keeps the provider for later get calls.
   */
  public static NavigatorDependencyFactory create(Provider<Navigator> navigatorProvider) {
    return new NavigatorDependencyFactory(navigatorProvider);
  }
}
