/*
 * Builds a DownloadContentTracker from six providers: a language combination source, an auth
 * repository, a clock, a user agent source, a device identifier and an event listener. They are
 * stored as given and resolved only in get(). get() passes their values in that order to a new
 * tracker on every call.
 */
package app.di.factory.reminder;

import app.alphabet.repository.AuthRepository;
import app.lesson.download2.LanguageCombinationSource;
import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;

import com.cydelix.mobile.android.core.common.tracking.EventListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadContentTracker_Factory implements Factory<DownloadContentTracker> {
  private final Provider<LanguageCombinationSource> source;

  private final Provider<AuthRepository> repository;

  /**
   * The field named tracker supplies the Clock, which is passed third.
   */
  private final Provider<Clock> tracker;

  /**
   * The field named settings supplies the UserAgentSource, which is passed fourth.
   */
  private final Provider<UserAgentSource> settings;

  /**
   * The field named preferences supplies the DeviceIdentifier, which is passed fifth.
   */
  private final Provider<DeviceIdentifier> preferences;

  private final Provider<EventListener> trackingService;

  public DownloadContentTracker_Factory(
      final Provider<LanguageCombinationSource> source,
      final Provider<AuthRepository> repository,
      final Provider<Clock> tracker,
      final Provider<UserAgentSource> settings,
      final Provider<DeviceIdentifier> preferences,
      final Provider<EventListener> trackingService) {
    this.source = source;
    this.repository = repository;
    this.tracker = tracker;
    this.settings = settings;
    this.preferences = preferences;
    this.trackingService = trackingService;
  }

  public static DownloadContentTracker_Factory create(
      final Provider<LanguageCombinationSource> source,
      final Provider<AuthRepository> repository,
      final Provider<Clock> tracker,
      final Provider<UserAgentSource> settings,
      final Provider<DeviceIdentifier> preferences,
      final Provider<EventListener> trackingService) {
    return new DownloadContentTracker_Factory(source, repository, tracker, settings, preferences, trackingService);
  }

  @Override
  public DownloadContentTracker get() {
    // The providers are called left to right in constructor order. If one throws, the rest are
    // skipped and no tracker is created.
    return new DownloadContentTracker(source.get(), repository.get(), tracker.get(), settings.get(), preferences.get(), trackingService.get());
  }
}
