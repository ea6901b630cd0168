/*
 * Dagger factory that builds a new TrackingEventsHolder from six injected providers on every get()
 * call. The constructor and create() only store the providers, so no dependency is resolved until
 * get(). get() calls each provider once and passes the results by position. Its argument order
 * starts with the EventListener, unlike the sibling factories in this package, so the order here
 * must follow TrackingEventsHolder's constructor rather than theirs.
 */
package app.inject.session.factory;

import app.alphabet.repository.AuthRepository;
import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.common.tracking.EventListener;

import javax.inject.Provider;

public final class ActivityTrackerFactory implements dagger.internal.Factory<TrackingEventsHolder> {
  private final Provider<EventListener> trackingServiceProvider;

  /**
   * Supplies the AuthRepository; the fields below supply, in turn, the language-combination
   * source, the user-agent source, the device identifier and the clock.
   */
  private final Provider<AuthRepository> contentRepositoryProvider;

  private final Provider<LanguageCombinationSource> dataSourceProvider;

  private final Provider<UserAgentSource> progressStoreProvider;

  private final Provider<DeviceIdentifier> settingsProvider;

  private final Provider<Clock> configProvider;

  public ActivityTrackerFactory(
      Provider<EventListener> trackingServiceProvider,
      Provider<AuthRepository> contentRepositoryProvider,
      Provider<LanguageCombinationSource> dataSourceProvider,
      Provider<UserAgentSource> progressStoreProvider,
      Provider<DeviceIdentifier> settingsProvider,
      Provider<Clock> configProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.progressStoreProvider = progressStoreProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static form of the constructor with the same argument order; each call returns a fresh
   * factory.
   */
  public static ActivityTrackerFactory create(
      Provider<EventListener> trackingServiceProvider,
      Provider<AuthRepository> contentRepositoryProvider,
      Provider<LanguageCombinationSource> dataSourceProvider,
      Provider<UserAgentSource> progressStoreProvider,
      Provider<DeviceIdentifier> settingsProvider,
      Provider<Clock> configProvider) {
    return new ActivityTrackerFactory(trackingServiceProvider, contentRepositoryProvider, dataSourceProvider, progressStoreProvider, settingsProvider, configProvider);
  }

  @Override
  public TrackingEventsHolder get() {
    return new TrackingEventsHolder(trackingServiceProvider.get(), contentRepositoryProvider.get(), dataSourceProvider.get(), progressStoreProvider.get(), settingsProvider.get(), configProvider.get());
  }
}
