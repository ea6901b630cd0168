/*
 * Dagger factory that builds LoginViewModelImpl2 from eight providers, one per constructor
 * argument. Each get call asks every provider for a value and creates a new view model, so
 * instances are not shared unless the caller keeps one.
 */
package com.cydelix.mobile.android.core.presentation.login.viewmodels;

import android.content.Context;

import app.lesson.download2.CurrentUserProvider;
import app.lesson.download2.Prefetcher;
import app.alphabet.repository.AuthRepository;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.data.local.LocaleProvider;
import com.cydelix.mobile.android.core.presentation.login.LoginService;
import com.cydelix.mobile.android.core.presentation.auth.tracking.LoginTrackingListener;
import com.cydelix.mobile.android.core.presentation.homescreen.launch.LaunchCommand;

import javax.inject.Provider;

public final class LoginViewModelImpl_Factory implements Factory<LoginViewModelImpl2> {
  /**
   * Providers are stored unresolved, so dependencies are only fetched when get runs.
   */
  private final Provider<Context> context;

  private final Provider<LoginService> loginService;

  private final Provider<AuthRepository> tracker;

  private final Provider<LoginTrackingListener> loginMethodHandler;

  private final Provider<Prefetcher> cacheWarmer;

  private final Provider<LaunchCommand> loginCompletedAction;

  private final Provider<CurrentUserProvider> scheduler;

  private final Provider<LocaleProvider> localeStore;

  /**
   * Assigns each provider to its field without checking for null; a missing provider surfaces only
   * when get calls it.
   */
  public LoginViewModelImpl_Factory(
      Provider<Context> context,
      Provider<LoginService> loginService,
      Provider<AuthRepository> tracker,
      Provider<LoginTrackingListener> loginMethodHandler,
      Provider<Prefetcher> cacheWarmer,
      Provider<LaunchCommand> loginCompletedAction,
      Provider<CurrentUserProvider> scheduler,
      Provider<LocaleProvider> localeStore) {
    this.context = context;
    this.loginService = loginService;
    this.tracker = tracker;
    this.loginMethodHandler = loginMethodHandler;
    this.cacheWarmer = cacheWarmer;
    this.loginCompletedAction = loginCompletedAction;
    this.scheduler = scheduler;
    this.localeStore = localeStore;
  }

  /**
   * Static alternative to the constructor, taking the arguments in the same order.
   */
  public static LoginViewModelImpl_Factory create(
      Provider<Context> context,
      Provider<LoginService> loginService,
      Provider<AuthRepository> tracker,
      Provider<LoginTrackingListener> loginMethodHandler,
      Provider<Prefetcher> cacheWarmer,
      Provider<LaunchCommand> loginCompletedAction,
      Provider<CurrentUserProvider> scheduler,
      Provider<LocaleProvider> localeStore) {
    return new LoginViewModelImpl_Factory(context, loginService, tracker, loginMethodHandler, cacheWarmer, loginCompletedAction, scheduler, localeStore);
  }

  @Override
  public LoginViewModelImpl2 get() {
    return new LoginViewModelImpl2(context.get(), loginService.get(), tracker.get(), loginMethodHandler.get(), cacheWarmer.get(), loginCompletedAction.get(), scheduler.get(), localeStore.get());
  }
}
