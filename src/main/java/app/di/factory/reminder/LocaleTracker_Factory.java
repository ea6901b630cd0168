/*
 * Builds a LocaleTracker by resolving six providers: language combination source, auth repository,
 * clock, user agent source, device identifier and event listener. The constructor and create only
 * keep the providers. Each get() queries each of them once and constructs a new tracker from the
 * results.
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

public final class LocaleTracker_Factory implements Factory<LocaleTracker> {
  private final Provider<LanguageCombinationSource> source;

  private final Provider<AuthRepository> repository;

  /**
   * This field, named tracker, holds the Clock provider used as the third argument.
   */
  private final Provider<Clock> tracker;

  /**
   * Here settings is the UserAgentSource provider, passed fourth.
   */
  private final Provider<UserAgentSource> settings;

  /**
   * Here preferences is the DeviceIdentifier provider, passed fifth.
   */
  private final Provider<DeviceIdentifier> preferences;

  private final Provider<EventListener> trackingService;

  public LocaleTracker_Factory(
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

  public static LocaleTracker_Factory create(
      final Provider<LanguageCombinationSource> source,
      final Provider<AuthRepository> repository,
      final Provider<Clock> tracker,
      final Provider<UserAgentSource> settings,
      final Provider<DeviceIdentifier> preferences,
      final Provider<EventListener> trackingService) {
    return new LocaleTracker_Factory(source, repository, tracker, settings, preferences, trackingService);
  }

  @Override
  public LocaleTracker get() {
    // Arguments are evaluated in order. A provider that throws stops the remaining calls, and no
    // LocaleTracker is returned.
    return new LocaleTracker(source.get(), repository.get(), tracker.get(), settings.get(), preferences.get(), trackingService.get());
  }
}
