/*
 * Dagger factory that builds a NavigationRouter from a BackNavigationCommand and a
 * NavigationCommand. Each get() call draws both from their providers, so routers are never reused
 * by this class.
 */
package com.cydelix.mobile.android.core.presentation.navigation2;

import com.cydelix.mobile.android.core.presentation.launcher.BackNavigationCommand;
import com.cydelix.mobile.android.core.presentation.navigation.commands.NavigationCommand;

import javax.inject.Provider;

public final class CoordinatorFactory implements dagger.internal.Factory<NavigationRouter> {
  /**
   * presenterProvider supplies the BackNavigationCommand, and navigatorProvider supplies the
   * general NavigationCommand.
   */
  private final Provider<BackNavigationCommand> presenterProvider;
  private final Provider<NavigationCommand> navigatorProvider;

  public CoordinatorFactory(Provider<BackNavigationCommand> presenterProvider,
      Provider<NavigationCommand> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static CoordinatorFactory create(Provider<BackNavigationCommand> presenterProvider,
      Provider<NavigationCommand> navigatorProvider) {
    return new CoordinatorFactory(presenterProvider, navigatorProvider);
  }

  @Override
  public NavigationRouter get() {
    // Order matters: the back command is the router's first argument and the navigation command
    // its second.
    return new NavigationRouter(presenterProvider.get(), navigatorProvider.get());
  }
}
