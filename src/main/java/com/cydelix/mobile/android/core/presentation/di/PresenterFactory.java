package com.cydelix.mobile.android.core.presentation.di;

import android.content.Context;

import app.device.AppInfo;

import b.d.a.a.f_2;

import com.cydelix.mobile.android.core.presentation.startup.RestoreAuthTask;
import com.cydelix.mobile.android.core.presentation.startup.StartupTaskRunner;

import javax.inject.Provider;

/**
 * Field order follows provideSessionPresenter's parameters. session is the AppInfo, configString
 * the version name f_2, versionCode the version code f_2, and tokenString the RestoreAuthTask.
 */
public final class PresenterFactory implements c.a.d_2<StartupTaskRunner> {
  private final Provider<Context> context;

  private final Provider<AppInfo> session;

  private final Provider<f_2<String>> configString;

  private final Provider<f_2<Integer>> versionCode;

  private final Provider<RestoreAuthTask> tokenString;

  public PresenterFactory(
          Provider<Context> context,
          Provider<AppInfo> session,
          Provider<f_2<String>> configString,
          Provider<f_2<Integer>> versionCode,
          Provider<RestoreAuthTask> tokenString) {
    this.context = context;
    this.session = session;
    this.configString = configString;
    this.versionCode = versionCode;
    this.tokenString = tokenString;
  }

  @Override
  public StartupTaskRunner get() {
    // Every provider is read on each get(), so each call builds a new runner.
    return providePresenter(
            context.get(), session.get(), configString.get(), versionCode.get(), tokenString.get());
  }

  public static PresenterFactory create(
          Provider<Context> context,
          Provider<AppInfo> session,
          Provider<f_2<String>> configString,
          Provider<f_2<Integer>> versionCode,
          Provider<RestoreAuthTask> tokenString) {
    return new PresenterFactory(context, session, configString, versionCode, tokenString);
  }

  public static StartupTaskRunner providePresenter(Context context,
                                               AppInfo session,
                                               f_2<String> configString,
                                               f_2<Integer> versionCode,
                                               RestoreAuthTask tokenString) {
    // The arguments must stay in this order. Both f_2 providers are generic over different types,
    // so swapping them fails to compile.
    return c.a.i_2.a(
        PresentationModule.provideSessionPresenter(context, session, configString, versionCode, tokenString),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
