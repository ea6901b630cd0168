package app.inject.session.factory;

import app.alphabet.repository.AuthRepository;
import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.common.tracking.EventListener;

import javax.inject.Provider;

/**
 * Despite its name, this provides MicrophonePermissionScreenTrackingEventsImpl, and a new instance
 * is built on every get().
 */
public final class SessionTrackerFactory implements dagger.internal.Factory<MicrophonePermissionScreenTrackingEventsImpl> {
  private final Provider<LanguageCombinationSource> dataSourceProvider;

  private final Provider<AuthRepository> contentRepositoryProvider;

  private final Provider<EventListener> trackingServiceProvider;

  private final Provider<UserAgentSource> progressStoreProvider;

  private final Provider<DeviceIdentifier> settingsProvider;

  private final Provider<Clock> configProvider;

  public SessionTrackerFactory(
      Provider<LanguageCombinationSource> dataSourceProvider,
      Provider<AuthRepository> contentRepositoryProvider,
      Provider<EventListener> trackingServiceProvider,
      Provider<UserAgentSource> progressStoreProvider,
      Provider<DeviceIdentifier> settingsProvider,
      Provider<Clock> configProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.progressStoreProvider = progressStoreProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static helper with the same effect as the constructor.
   */
  public static SessionTrackerFactory create(
      Provider<LanguageCombinationSource> dataSourceProvider,
      Provider<AuthRepository> contentRepositoryProvider,
      Provider<EventListener> trackingServiceProvider,
      Provider<UserAgentSource> progressStoreProvider,
      Provider<DeviceIdentifier> settingsProvider,
      Provider<Clock> configProvider) {
    return new SessionTrackerFactory(dataSourceProvider, contentRepositoryProvider, trackingServiceProvider, progressStoreProvider, settingsProvider, configProvider);
  }

  @Override
  public MicrophonePermissionScreenTrackingEventsImpl get() {
    // Each provider is called once per get(). The order must match
    // MicrophonePermissionScreenTrackingEventsImpl's constructor: dataSource, contentRepository,
    // trackingService, progressStore, settings, config.
    return new MicrophonePermissionScreenTrackingEventsImpl(dataSourceProvider.get(), contentRepositoryProvider.get(), trackingServiceProvider.get(), progressStoreProvider.get(), settingsProvider.get(), configProvider.get());
  }
}
