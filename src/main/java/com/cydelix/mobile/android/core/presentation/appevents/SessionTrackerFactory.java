/*
 * A Dagger factory that builds a new NotificationsPermissionTracker on each get call, pulling one
 * value from each of six providers at that moment. Every call gives a separate instance, and
 * whether the dependencies inside are shared depends on what the providers return.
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

public final class SessionTrackerFactory implements Factory<NotificationsPermissionTracker> {
  /**
   * trackerProvider holds the EventListener, which goes first to the constructor here, while
   * AppEventTrackerFactory passes the listener third.
   */
  private final Provider<EventListener> trackerProvider;

  private final Provider<LanguageCombinationSource> languageCombinationSourceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserAgentSource> userAgentSourceProvider;

  private final Provider<DeviceIdentifier> deviceIdentifierProvider;

  private final Provider<Clock> clockProvider;

  /**
   * The providers are only stored here, and none of them is called until get.
   */
  public SessionTrackerFactory(
      Provider<EventListener> trackerProvider,
      Provider<LanguageCombinationSource> languageCombinationSourceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserAgentSource> userAgentSourceProvider,
      Provider<DeviceIdentifier> deviceIdentifierProvider,
      Provider<Clock> clockProvider) {
    this.trackerProvider = trackerProvider;
    this.languageCombinationSourceProvider = languageCombinationSourceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userAgentSourceProvider = userAgentSourceProvider;
    this.deviceIdentifierProvider = deviceIdentifierProvider;
    this.clockProvider = clockProvider;
  }

  @Override
    public NotificationsPermissionTracker get() {
    // The arguments go in the order event listener, language combination source, auth repository,
    // user agent source, device identifier, clock. This order must match the
    // NotificationsPermissionTracker constructor.
    return new NotificationsPermissionTracker(
        trackerProvider.get(),
        languageCombinationSourceProvider.get(),
        authRepositoryProvider.get(),
        userAgentSourceProvider.get(),
        deviceIdentifierProvider.get(),
        clockProvider.get()
    );
  }

  /**
   * create forwards the same six providers to the constructor unchanged.
   */
  public static SessionTrackerFactory create(
      Provider<EventListener> trackerProvider,
      Provider<LanguageCombinationSource> languageCombinationSourceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserAgentSource> userAgentSourceProvider,
      Provider<DeviceIdentifier> deviceIdentifierProvider,
      Provider<Clock> clockProvider) {
    return new SessionTrackerFactory(
        trackerProvider,
        languageCombinationSourceProvider,
        authRepositoryProvider,
        userAgentSourceProvider,
        deviceIdentifierProvider,
        clockProvider
    );
  }
}
