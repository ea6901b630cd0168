/*
 * Dependency-injection factory that builds a new CompositeEventTracker on each get(). It asks the
 * provider for the listener list at that moment. create is a static shorthand for the constructor,
 * and no instance is cached.
 */
package com.cydelix.mobile.android.core.common.tracking;

import java.util.List;

import javax.inject.Provider;

public final class CompositeEventTrackerFactory implements dagger.internal.Factory<CompositeEventTracker> {
  private final Provider<List<EventListener>> trackersProvider;

  public CompositeEventTrackerFactory(Provider<List<EventListener>> trackersProvider) {
    this.trackersProvider = trackersProvider;
  }

  @Override
  public CompositeEventTracker get() {
    return new CompositeEventTracker(trackersProvider.get());
  }

  public static CompositeEventTrackerFactory create(Provider<List<EventListener>> trackersProvider) {
    return new CompositeEventTrackerFactory(trackersProvider);
  }
}
