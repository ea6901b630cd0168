package com.cydelix.mobile.android.core.common.tracking;

import javax.inject.Provider;

/**
 * Returns a new EmarsysEventTracker per get(), passing the current values of both providers in
 * constructor order.
 */
public final class TrackerFactory implements dagger.internal.Factory<EmarsysEventTracker> {
  private final Provider<b.b.b.a.c.b.i.g_2> configProvider;

  private final Provider<b.b.b.a.c.b.i.r> settingsProvider;

  public TrackerFactory(
      Provider<b.b.b.a.c.b.i.g_2> configProvider, Provider<b.b.b.a.c.b.i.r> settingsProvider) {
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public EmarsysEventTracker get() {
    return new EmarsysEventTracker(configProvider.get(), settingsProvider.get());
  }

  public static TrackerFactory create(Provider<b.b.b.a.c.b.i.g_2> configProvider, Provider<b.b.b.a.c.b.i.r> settingsProvider) {
    return new TrackerFactory(configProvider, settingsProvider);
  }
}
