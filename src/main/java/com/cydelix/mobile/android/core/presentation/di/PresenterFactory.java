/*
 * Supplies a StartupTaskRunner. Each get() resolves a Context, an AppInfo, the version name and
 * version code preferences, and a RestoreAuthTask from five providers.
 * PresentationModule.provideSessionPresenter then builds a runner with RestoreAuthTask as its one
 * added task.
 */
package com.cydelix.mobile.android.core.presentation.di;

import android.content.Context;

import app.device.AppInfo;

import com.f2prateek.rx.preferences2.Preference;

import com.cydelix.mobile.android.core.presentation.startup.RestoreAuthTask;
import com.cydelix.mobile.android.core.presentation.startup.StartupTaskRunner;

import javax.inject.Provider;

/**
 * Field order follows provideSessionPresenter's parameters. session is the AppInfo, configString
 * the version name Preference, versionCode the version code Preference, and tokenString the RestoreAuthTask.
 */
public final class PresenterFactory implements dagger.internal.Factory<StartupTaskRunner> {
  private final Provider<Context> context;

  private final Provider<AppInfo> session;

  private final Provider<Preference<String>> configString;

  private final Provider<Preference<Integer>> versionCode;

  private final Provider<RestoreAuthTask> tokenString;

  /**
   * The providers are stored as given and not resolved until get(), so a failing provider shows up
   * only when a runner is requested.
   */
  public PresenterFactory(
          Provider<Context> context,
          Provider<AppInfo> session,
          Provider<Preference<String>> configString,
          Provider<Preference<Integer>> versionCode,
          Provider<RestoreAuthTask> tokenString) {
    this.context = context;
    this.session = session;
    this.configString = configString;
    this.versionCode = versionCode;
    this.tokenString = tokenString;
  }

  /**
   * Every call resolves all five providers again and builds a new runner, so two get() calls share
   * nothing unless the providers themselves return shared objects.
   */
  @Override
  public StartupTaskRunner get() {
    return providePresenter(
            context.get(), session.get(), configString.get(), versionCode.get(), tokenString.get());
  }

  public static PresenterFactory create(
          Provider<Context> context,
          Provider<AppInfo> session,
          Provider<Preference<String>> configString,
          Provider<Preference<Integer>> versionCode,
          Provider<RestoreAuthTask> tokenString) {
    return new PresenterFactory(context, session, configString, versionCode, tokenString);
  }

  /**
   * A null runner from the module throws a NullPointerException with the message below rather than
   * reaching the caller.
   */
  public static StartupTaskRunner providePresenter(Context context,
                                               AppInfo session,
                                               Preference<String> configString,
                                               Preference<Integer> versionCode,
                                               RestoreAuthTask tokenString) {
    // The arguments must stay in this order. Both Preference providers are generic over different types,
    // so swapping them fails to compile.
    return dagger.internal.Preconditions.checkNotNull(
        PresentationModule.provideSessionPresenter(context, session, configString, versionCode, tokenString),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
