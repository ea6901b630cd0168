/*
 * Dependency-injection factory that builds a new EventFlusher on each get(). It takes the event
 * storage and the upload API from their providers at that moment. create is a static shorthand for
 * the constructor.
 */
package com.cydelix.mobile.android.core.common.tracking;

import com.cydelix.mobile.android.core.common.tracking.api.EventsApi;

import javax.inject.Provider;

public final class EventFlusherFactory implements dagger.internal.Factory<EventFlusher> {
  private final Provider<EventStorage> storageProvider;

  private final Provider<EventsApi> uploaderProvider;

  public EventFlusherFactory(
      Provider<EventStorage> storageProvider, Provider<EventsApi> uploaderProvider) {
    this.storageProvider = storageProvider;
    this.uploaderProvider = uploaderProvider;
  }

  @Override
  public EventFlusher get() {
    return new EventFlusher(storageProvider.get(), uploaderProvider.get());
  }

  public static EventFlusherFactory create(Provider<EventStorage> storageProvider, Provider<EventsApi> uploaderProvider) {
    return new EventFlusherFactory(storageProvider, uploaderProvider);
  }
}
