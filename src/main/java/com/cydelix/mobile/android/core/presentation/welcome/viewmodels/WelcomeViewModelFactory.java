/*
 * Dagger factory that assembles WelcomeViewModelImpl from ten providers. Each get() resolves every
 * provider afresh and passes the values by position into the view model's package-private
 * constructor, so a new view model is built per call and nothing is cached. The static create
 * method only forwards to the constructor.
 */
package com.cydelix.mobile.android.core.presentation.welcome.viewmodels;

import app.di.factory.reminder.AccountStore;
import dagger.internal.Factory;

import com.cydelix.mobile.android.core.common.tracking.EventListener;
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource;
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker;
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider;
import com.cydelix.mobile.android.core.presentation.navigation.commands.NavigationCommand;
import com.cydelix.mobile.android.core.presentation.navigation.commands.PathCommand;
import com.cydelix.mobile.android.core.presentation.auth.commands.LoginCommand;

import javax.inject.Provider;

public final class WelcomeViewModelFactory implements Factory<WelcomeViewModelImpl> {
  /**
   * Field names do not follow the types they carry: this provider yields the LoginCommand that the
   * view model runs from its start click listener.
   */
  private final Provider<LoginCommand> startActionProvider;
  /**
   * Yields the NavigationCommand that the view model's onboarding path runs when the language is
   * supported.
   */
  private final Provider<NavigationCommand> loginActionProvider;
  /**
   * Yields the PathCommand that runs instead when the language is unsupported.
   */
  private final Provider<PathCommand> olaLoginActionProvider;
  /**
   * Unboxed to int in get(); the view model reads it as minutes for its auto-start timer, and a
   * null Integer would throw NullPointerException on unboxing.
   */
  private final Provider<Integer> timeoutProvider;
  private final Provider<String> olaNameProvider;
  private final Provider<OnboardingTracker> loginTrackerProvider;
  private final Provider<AccountStore> experimentTrackerProvider;
  private final Provider<EventListener> eventTrackerProvider;
  private final Provider<RemoteConfigSource> resourcesProvider;
  private final Provider<ResourceProvider> stringProvider;

  public WelcomeViewModelFactory(Provider<LoginCommand> startActionProvider, Provider<NavigationCommand> loginActionProvider, Provider<PathCommand> olaLoginActionProvider, Provider<Integer> timeoutProvider, Provider<String> olaNameProvider, Provider<OnboardingTracker> loginTrackerProvider, Provider<AccountStore> experimentTrackerProvider, Provider<EventListener> eventTrackerProvider, Provider<RemoteConfigSource> resourcesProvider, Provider<ResourceProvider> stringProvider) {
    this.startActionProvider = startActionProvider;
    this.loginActionProvider = loginActionProvider;
    this.olaLoginActionProvider = olaLoginActionProvider;
    this.timeoutProvider = timeoutProvider;
    this.olaNameProvider = olaNameProvider;
    this.loginTrackerProvider = loginTrackerProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.stringProvider = stringProvider;
  }

  public static WelcomeViewModelFactory create(Provider<LoginCommand> startActionProvider, Provider<NavigationCommand> loginActionProvider, Provider<PathCommand> olaLoginActionProvider, Provider<Integer> timeoutProvider, Provider<String> olaNameProvider, Provider<OnboardingTracker> loginTrackerProvider, Provider<AccountStore> experimentTrackerProvider, Provider<EventListener> eventTrackerProvider, Provider<RemoteConfigSource> resourcesProvider, Provider<ResourceProvider> stringProvider) {
    return new WelcomeViewModelFactory(startActionProvider, loginActionProvider, olaLoginActionProvider, timeoutProvider, olaNameProvider, loginTrackerProvider, experimentTrackerProvider, eventTrackerProvider, resourcesProvider, stringProvider);
  }

  @Override
  public WelcomeViewModelImpl get() {
    // Providers are resolved in declaration order on every call, so a provider that creates new
    // objects gives each view model its own instances.
    return new WelcomeViewModelImpl(startActionProvider.get(), loginActionProvider.get(), olaLoginActionProvider.get(), timeoutProvider.get(), olaNameProvider.get(), loginTrackerProvider.get(), experimentTrackerProvider.get(), eventTrackerProvider.get(), resourcesProvider.get(), stringProvider.get());
  }
}
