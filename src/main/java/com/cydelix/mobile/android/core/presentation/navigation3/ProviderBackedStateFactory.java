/*
 * Dagger factory for ProfileNavigationCommand: each get() call asks the Navigator provider for its
 * current instance and wraps it in a new command, so nothing is cached here.
 */
package com.cydelix.mobile.android.core.presentation.navigation3;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class ProviderBackedStateFactory implements Factory<ProfileNavigationCommand> {
  private final Provider<Navigator> provider;

  public ProviderBackedStateFactory(Provider<Navigator> provider) {
    this.provider = provider;
  }

  public static ProviderBackedStateFactory create(Provider<Navigator> provider) {
    return new ProviderBackedStateFactory(provider);
  }

  @Override
  public ProfileNavigationCommand get() {
    return new ProfileNavigationCommand(provider.get());
  }
}
