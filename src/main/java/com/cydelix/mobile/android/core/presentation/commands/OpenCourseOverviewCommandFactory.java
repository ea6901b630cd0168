/*
 * Dagger factory that builds a fresh OpenCourseOverviewCommand on every get(), taking a Navigator
 * from the injected provider at that moment. create() is simply a static wrapper around the same
 * constructor.
 */
package com.cydelix.mobile.android.core.presentation.commands;

import com.cydelix.mobile.android.core.presentation.alert.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenCourseOverviewCommandFactory implements Factory<OpenCourseOverviewCommand> {
  private final Provider<Navigator> navigatorProvider;

  public OpenCourseOverviewCommandFactory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OpenCourseOverviewCommand get() {
    return new OpenCourseOverviewCommand(navigatorProvider.get());
  }

  public static OpenCourseOverviewCommandFactory create(Provider<Navigator> navigatorProvider) {
    return new OpenCourseOverviewCommandFactory(navigatorProvider);
  }
}
