/*
 * Builds a new OpenRegistrationCommand on each get call with the Navigator the provider returns at
 * that moment. Being in the same package lets it call the command's package-private constructor.
 */
package com.cydelix.mobile.android.core.presentation.signup.commands;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class OpenRegistrationCommand_Factory implements Factory<OpenRegistrationCommand> {
  private final Provider<Navigator> navigatorProvider;

  public OpenRegistrationCommand_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OpenRegistrationCommand get() {
    // No command is cached, so every call returns a distinct instance.
    return new OpenRegistrationCommand(navigatorProvider.get());
  }

  public static OpenRegistrationCommand_Factory create(Provider<Navigator> navigatorProvider) {
    return new OpenRegistrationCommand_Factory(navigatorProvider);
  }
}
