/*
 * A Dagger factory that builds a new AppEventTracker on each get call, pulling one value from each
 * of its six providers at that moment. Every call gives a separate tracker, and whether the
 * dependencies inside are shared depends on what the providers return.
 */
package com.cydelix.mobile.android.core.presentation.appevents;

import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.lesson.download2.LanguageCombinationSource;
import app.alphabet.repository.AuthRepository;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.common.tracking.EventListener;

import javax.inject.Provider;

public final class AppEventTrackerFactory implements Factory<AppEventTracker> {
  /**
   * This provider gives the LanguageCombinationSource, which is passed first to the tracker.
   * eventsProvider gives the EventListener.
   */
  private final Provider<LanguageCombinationSource> trackerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<EventListener> eventsProvider;

  private final Provider<UserAgentSource> userAgentSourceProvider;

  private final Provider<DeviceIdentifier> deviceIdentifierProvider;

  private final Provider<Clock> clockProvider;

  /**
   * The providers are only stored here, so their dependencies are resolved again on each get call.
   */
  public AppEventTrackerFactory(
      Provider<LanguageCombinationSource> trackerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<EventListener> eventsProvider,
      Provider<UserAgentSource> userAgentSourceProvider,
      Provider<DeviceIdentifier> deviceIdentifierProvider,
      Provider<Clock> clockProvider) {
    this.trackerProvider = trackerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.eventsProvider = eventsProvider;
    this.userAgentSourceProvider = userAgentSourceProvider;
    this.deviceIdentifierProvider = deviceIdentifierProvider;
    this.clockProvider = clockProvider;
  }

  @Override
    public AppEventTracker get() {
    // The arguments follow the AppEventTracker constructor order: language combination source,
    // auth repository, event listener, user agent source, device identifier, clock.
    return new AppEventTracker(
        trackerProvider.get(),
        authRepositoryProvider.get(),
        eventsProvider.get(),
        userAgentSourceProvider.get(),
        deviceIdentifierProvider.get(),
        clockProvider.get()
    );
  }

  /**
   * create only forwards the six providers to the constructor, and nothing is fetched until get is
   * called.
   */
  public static AppEventTrackerFactory create(
      Provider<LanguageCombinationSource> trackerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<EventListener> eventsProvider,
      Provider<UserAgentSource> userAgentSourceProvider,
      Provider<DeviceIdentifier> deviceIdentifierProvider,
      Provider<Clock> clockProvider) {
    return new AppEventTrackerFactory(
        trackerProvider,
        authRepositoryProvider,
        eventsProvider,
        userAgentSourceProvider,
        deviceIdentifierProvider,
        clockProvider
    );
  }
}
