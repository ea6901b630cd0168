/*
 * Dagger factory whose get() builds a new OpenSpinningGlobeCommand, asking the navigator provider
 * on each call; it can reach that package-private constructor because both share a package.
 */
package com.cydelix.mobile.android.core.presentation.navigation.commands;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class OpenSpinningGlobeCommandFactory implements dagger.internal.Factory<OpenSpinningGlobeCommand> {
  private final Provider<Navigator> navigatorProvider;

  public OpenSpinningGlobeCommandFactory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static OpenSpinningGlobeCommandFactory create(Provider<Navigator> navigatorProvider) {
    return new OpenSpinningGlobeCommandFactory(navigatorProvider);
  }

  @Override
  public OpenSpinningGlobeCommand get() {
    return new OpenSpinningGlobeCommand(navigatorProvider.get());
  }
}
