/*
 * Dependency-injection factory that builds a new EventStorage on each get(). It uses the Context
 * and the event JSON adapter its providers return at that moment. create is a static shorthand for
 * the constructor.
 */
package com.cydelix.mobile.android.core.common.tracking;

import android.content.Context;

import com.cydelix.mobile.android.core.common.tracking.models.Event;
import com.squareup.moshi.JsonAdapter;

import javax.inject.Provider;

public final class EventStorageFactory implements dagger.internal.Factory<EventStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonAdapter<Event>> adapterProvider;

  public EventStorageFactory(
      Provider<Context> contextProvider, Provider<JsonAdapter<Event>> adapterProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public EventStorage get() {
    return new EventStorage(contextProvider.get(), adapterProvider.get());
  }

  public static EventStorageFactory create(Provider<Context> contextProvider, Provider<JsonAdapter<Event>> adapterProvider) {
    return new EventStorageFactory(contextProvider, adapterProvider);
  }
}
