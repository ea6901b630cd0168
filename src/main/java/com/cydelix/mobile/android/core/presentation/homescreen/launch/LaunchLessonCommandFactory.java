/*
 * Dagger factory that builds a new LaunchLessonCommand on each get(). It shares the command's
 * package, so it can call the package-private constructor.
 */
package com.cydelix.mobile.android.core.presentation.homescreen.launch;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import javax.inject.Provider;

public final class LaunchLessonCommandFactory implements Factory<LaunchLessonCommand> {
  private final Provider<Navigator> launcherProvider;

  public LaunchLessonCommandFactory(Provider<Navigator> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  @Override
  public LaunchLessonCommand get() {
    // The navigator is fetched once here and kept for the command's whole lifetime.
    return new LaunchLessonCommand(launcherProvider.get());
  }

  public static LaunchLessonCommandFactory create(Provider<Navigator> launcherProvider) {
    return new LaunchLessonCommandFactory(launcherProvider);
  }
}
