package com.cydelix.mobile.android.core.presentation.startup;

import android.content.Context;

import b.d.a.a.f_2;

import c.a.d_2;

import app.lesson.download2.UserDataCleaning;
import com.cydelix.mobile.android.core.data.entities.ApiAuth;

import javax.inject.Provider;

/**
 * Must stay in this package because RestoreAuthTask's constructor is package-private. Each get()
 * creates a new task from freshly resolved providers.
 */
public final class RestoreAuthTaskFactory implements d_2<RestoreAuthTask> {
  private final Provider<Context> context;

  private final Provider<f_2<ApiAuth>> authState;

  private final Provider<UserDataCleaning> syncClient;

  public RestoreAuthTaskFactory(Provider<Context> context,
      Provider<f_2<ApiAuth>> authState,
      Provider<UserDataCleaning> syncClient) {
    this.context = context;
    this.authState = authState;
    this.syncClient = syncClient;
  }

  public static RestoreAuthTaskFactory create(Provider<Context> context,
      Provider<f_2<ApiAuth>> authState,
      Provider<UserDataCleaning> syncClient) {
    return new RestoreAuthTaskFactory(context, authState, syncClient);
  }

  @Override
  public RestoreAuthTask get() {
    return new RestoreAuthTask(context.get(), authState.get(), syncClient.get());
  }
}
