/*
 * Dagger factory that builds a new LessonSessionTracker on every get() call. Because that
 * tracker's constructor is package-private, code in other packages obtains it through this
 * factory. The constructor and create() only store the six providers. get() calls each provider
 * once and passes the results in the tracker's own order, with the EventListener third, after the
 * language-combination source and the AuthRepository.
 */
package app.inject.session.factory;

import app.alphabet.repository.AuthRepository;
import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.common.tracking.EventListener;

import javax.inject.Provider;

public final class LessonSessionTrackerFactory implements dagger.internal.Factory<LessonSessionTracker> {
  private final Provider<LanguageCombinationSource> dataSourceProvider;

  /**
   * Supplies the AuthRepository; the progress, settings and config providers below supply the
   * user-agent source, the device identifier and the clock.
   */
  private final Provider<AuthRepository> contentRepositoryProvider;

  private final Provider<EventListener> trackingServiceProvider;

  private final Provider<UserAgentSource> progressStoreProvider;

  private final Provider<DeviceIdentifier> settingsProvider;

  private final Provider<Clock> configProvider;

  public LessonSessionTrackerFactory(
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
   * Same argument order as the constructor, and as in LessonTrackerFactory and
   * VocabularyReviewTrackerFactory.
   */
  public static LessonSessionTrackerFactory create(
      Provider<LanguageCombinationSource> dataSourceProvider,
      Provider<AuthRepository> contentRepositoryProvider,
      Provider<EventListener> trackingServiceProvider,
      Provider<UserAgentSource> progressStoreProvider,
      Provider<DeviceIdentifier> settingsProvider,
      Provider<Clock> configProvider) {
    return new LessonSessionTrackerFactory(dataSourceProvider, contentRepositoryProvider, trackingServiceProvider, progressStoreProvider, settingsProvider, configProvider);
  }

  @Override
  public LessonSessionTracker get() {
    return new LessonSessionTracker(dataSourceProvider.get(), contentRepositoryProvider.get(), trackingServiceProvider.get(), progressStoreProvider.get(), settingsProvider.get(), configProvider.get());
  }
}
