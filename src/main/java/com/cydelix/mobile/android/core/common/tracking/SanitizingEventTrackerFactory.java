/*
 * Dependency-injection factory that builds a new SanitizingEventTracker on each get(). It uses the
 * EventStorage the provider returns at that moment. create is a static shorthand for the
 * constructor.
 */
package com.cydelix.mobile.android.core.common.tracking;

import javax.inject.Provider;

public final class SanitizingEventTrackerFactory implements dagger.internal.Factory<SanitizingEventTracker> {
  private final Provider<EventStorage> storageProvider;

  public SanitizingEventTrackerFactory(Provider<EventStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public SanitizingEventTracker get() {
    return new SanitizingEventTracker(storageProvider.get());
  }

  public static SanitizingEventTrackerFactory create(Provider<EventStorage> storageProvider) {
    return new SanitizingEventTrackerFactory(storageProvider);
  }
}
