/*
 * Dagger factory that builds an OnboardingViewModelImpl from an Android Context, login, path and
 * navigation commands, an OnboardingTracker and a String. Each get() call pulls all six values
 * from their providers and passes them in constructor order. create() is the static equivalent of
 * the constructor, and the factory keeps no state besides the providers.
 */
package com.cydelix.mobile.android.core.presentation.onboarding.viewmodels;

import android.content.Context;

import com.cydelix.mobile.android.core.presentation.auth.commands.LoginCommand;
import com.cydelix.mobile.android.core.presentation.navigation.commands.NavigationCommand;
import com.cydelix.mobile.android.core.presentation.navigation.commands.PathCommand;
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker;

import javax.inject.Provider;

public final class OnboardingViewModelFactory implements dagger.internal.Factory<OnboardingViewModelImpl> {
  private final Provider<Context> contextProvider;
  /**
   * Field names do not follow types. resourcesProvider gives the LoginCommand, navigatorProvider
   * the PathCommand, analyticsProvider the NavigationCommand, and trackerProvider the
   * OnboardingTracker.
   */
  private final Provider<LoginCommand> resourcesProvider;
  private final Provider<PathCommand> navigatorProvider;
  private final Provider<NavigationCommand> analyticsProvider;
  private final Provider<OnboardingTracker> trackerProvider;
  /**
   * Supplies the String that goes last to the view model. The String is drawn anew each time get()
   * runs.
   */
  private final Provider<String> languageProvider;

  public OnboardingViewModelFactory(Provider<Context> contextProvider,
      Provider<LoginCommand> resourcesProvider,
      Provider<PathCommand> navigatorProvider,
      Provider<NavigationCommand> analyticsProvider,
      Provider<OnboardingTracker> trackerProvider, Provider<String> languageProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
    this.languageProvider = languageProvider;
  }

  public static OnboardingViewModelFactory create(Provider<Context> contextProvider,
      Provider<LoginCommand> resourcesProvider,
      Provider<PathCommand> navigatorProvider,
      Provider<NavigationCommand> analyticsProvider,
      Provider<OnboardingTracker> trackerProvider, Provider<String> languageProvider) {
    return new OnboardingViewModelFactory(contextProvider, resourcesProvider, navigatorProvider,
        analyticsProvider, trackerProvider, languageProvider);
  }

  @Override
  public OnboardingViewModelImpl get() {
    // Arguments must stay in this order: Context, LoginCommand, PathCommand, NavigationCommand,
    // OnboardingTracker, String. Each call creates a fresh view model.
    return new OnboardingViewModelImpl(contextProvider.get(), resourcesProvider.get(),
        navigatorProvider.get(), analyticsProvider.get(), trackerProvider.get(),
        languageProvider.get());
  }
}
