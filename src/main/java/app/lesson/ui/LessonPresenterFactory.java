/*
 * Dagger factory that creates a new AnalyticsHub on each get from six providers. These supply a
 * LanguageCombinationSource, an AuthRepository, an EventListener, a UserAgentSource, a
 * DeviceIdentifier and a Clock. Each provider is asked for its value only inside get, so the
 * bindings behind the providers decide whether those instances are shared between hubs.
 */
package app.lesson.ui;

import app.alphabet.repository.AuthRepository;
import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.lesson.download2.LanguageCombinationSource;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.common.tracking.EventListener;

import javax.inject.Provider;

public final class LessonPresenterFactory implements Factory<AnalyticsHub> {
  /**
   * Supplies the LanguageCombinationSource, passed first to AnalyticsHub.
   */
  private final Provider<LanguageCombinationSource> repositoryProvider;

  private final Provider<AuthRepository> lessonCacheProvider;

  private final Provider<EventListener> trackerProvider;

  private final Provider<UserAgentSource> preferencesProvider;

  private final Provider<DeviceIdentifier> sessionProvider;

  /**
   * Supplies the Clock, passed last to AnalyticsHub.
   */
  private final Provider<Clock> configurationProvider;

  public LessonPresenterFactory(Provider<LanguageCombinationSource> repositoryProvider,
      Provider<AuthRepository> lessonCacheProvider, Provider<EventListener> trackerProvider,
      Provider<UserAgentSource> preferencesProvider, Provider<DeviceIdentifier> sessionProvider,
      Provider<Clock> configurationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.lessonCacheProvider = lessonCacheProvider;
    this.trackerProvider = trackerProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AnalyticsHub get() {
    // Each call resolves all six providers again and passes them in the order the AnalyticsHub
    // constructor takes them: language combination source, auth repository, event listener, user
    // agent source, device identifier, clock.
    return new AnalyticsHub(repositoryProvider.get(), lessonCacheProvider.get(), trackerProvider.get(), preferencesProvider.get(), sessionProvider.get(), configurationProvider.get());
  }

  /**
   * Static shortcut that only stores the providers; nothing is resolved until get.
   */
  public static LessonPresenterFactory create(
      Provider<LanguageCombinationSource> repositoryProvider,
      Provider<AuthRepository> lessonCacheProvider, Provider<EventListener> trackerProvider,
      Provider<UserAgentSource> preferencesProvider, Provider<DeviceIdentifier> sessionProvider,
      Provider<Clock> configurationProvider) {
    return new LessonPresenterFactory(repositoryProvider, lessonCacheProvider, trackerProvider, preferencesProvider, sessionProvider, configurationProvider);
  }
}
