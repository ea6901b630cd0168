/*
 * Dagger factory that builds a new MicrophonePermissionScreenTrackingEventsImpl on every get()
 * call. The constructor and create() only store the six providers, so nothing is resolved until
 * get(). Its fields are named after the types they supply. Its argument order is the same as in
 * the lesson, vocabulary and mic button factories, so a provider list written for one of those can
 * be passed here unchanged.
 */
package app.inject.session.factory;

import app.alphabet.repository.AuthRepository;
import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.common.tracking.EventListener;

import javax.inject.Provider;

public final class SessionTrackerFactory implements dagger.internal.Factory<MicrophonePermissionScreenTrackingEventsImpl> {
  private final Provider<LanguageCombinationSource> dataSourceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<EventListener> trackingServiceProvider;

  private final Provider<UserAgentSource> userAgentSourceProvider;

  private final Provider<DeviceIdentifier> deviceIdentifierProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Stores the providers only; calling one here would resolve its dependency once for the
   * factory's lifetime instead of once per get().
   */
  public SessionTrackerFactory(
      Provider<LanguageCombinationSource> dataSourceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<EventListener> trackingServiceProvider,
      Provider<UserAgentSource> userAgentSourceProvider,
      Provider<DeviceIdentifier> deviceIdentifierProvider,
      Provider<Clock> clockProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.userAgentSourceProvider = userAgentSourceProvider;
    this.deviceIdentifierProvider = deviceIdentifierProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Static form of the constructor with the same argument order; each call returns a fresh
   * factory.
   */
  public static SessionTrackerFactory create(
      Provider<LanguageCombinationSource> dataSourceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<EventListener> trackingServiceProvider,
      Provider<UserAgentSource> userAgentSourceProvider,
      Provider<DeviceIdentifier> deviceIdentifierProvider,
      Provider<Clock> clockProvider) {
    return new SessionTrackerFactory(dataSourceProvider, authRepositoryProvider, trackingServiceProvider, userAgentSourceProvider, deviceIdentifierProvider, clockProvider);
  }

  @Override
  public MicrophonePermissionScreenTrackingEventsImpl get() {
    // Each provider is called once per get(). The order must match
    // MicrophonePermissionScreenTrackingEventsImpl's constructor: language combination, auth
    // repository, tracker, user agent, device identifier, clock.
    return new MicrophonePermissionScreenTrackingEventsImpl(dataSourceProvider.get(), authRepositoryProvider.get(), trackingServiceProvider.get(), userAgentSourceProvider.get(), deviceIdentifierProvider.get(), clockProvider.get());
  }
}
