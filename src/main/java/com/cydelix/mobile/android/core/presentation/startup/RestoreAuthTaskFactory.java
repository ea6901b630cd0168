/*
 * Dagger factory that builds a RestoreAuthTask from three providers, resolving each only when
 * get() is called, so every get() yields a new task instance.
 */
package com.cydelix.mobile.android.core.presentation.startup;

import android.content.Context;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import app.lesson.download2.UserDataCleaning;
import com.cydelix.mobile.android.core.data.entities.ApiAuth;

import javax.inject.Provider;

public final class RestoreAuthTaskFactory implements Factory<RestoreAuthTask> {
  private final Provider<Context> context;

  private final Provider<Preference<ApiAuth>> authState;

  private final Provider<UserDataCleaning> syncClient;

  public RestoreAuthTaskFactory(Provider<Context> context,
      Provider<Preference<ApiAuth>> authState,
      Provider<UserDataCleaning> syncClient) {
    this.context = context;
    this.authState = authState;
    this.syncClient = syncClient;
  }

  public static RestoreAuthTaskFactory create(Provider<Context> context,
      Provider<Preference<ApiAuth>> authState,
      Provider<UserDataCleaning> syncClient) {
    return new RestoreAuthTaskFactory(context, authState, syncClient);
  }

  @Override
  public RestoreAuthTask get() {
    // This factory can reach the package-private RestoreAuthTask constructor because it sits in
    // the same package; the argument order is context, auth preference, then cleaner.
    return new RestoreAuthTask(context.get(), authState.get(), syncClient.get());
  }
}
