/*
 * Builds a ReminderTrackerImpl from providers of a language combination source, an auth
 * repository, a clock, a user agent source, a device identifier and an event listener. The
 * constructor and create store them without resolving anything. get() queries each once, in that
 * order, and constructs a new tracker per call.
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

public final class ReminderTrackerImpl_Factory implements Factory<ReminderTrackerImpl> {
  private final Provider<LanguageCombinationSource> source;

  private final Provider<AuthRepository> repository;

  /**
   * The field called tracker yields the Clock, which goes in as the third constructor argument.
   */
  private final Provider<Clock> tracker;

  /**
   * The field called settings yields the UserAgentSource, which goes in fourth.
   */
  private final Provider<UserAgentSource> settings;

  /**
   * The field called preferences yields the DeviceIdentifier, which goes in fifth.
   */
  private final Provider<DeviceIdentifier> preferences;

  private final Provider<EventListener> trackingService;

  public ReminderTrackerImpl_Factory(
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

  public static ReminderTrackerImpl_Factory create(
      final Provider<LanguageCombinationSource> source,
      final Provider<AuthRepository> repository,
      final Provider<Clock> tracker,
      final Provider<UserAgentSource> settings,
      final Provider<DeviceIdentifier> preferences,
      final Provider<EventListener> trackingService) {
    return new ReminderTrackerImpl_Factory(source, repository, tracker, settings, preferences, trackingService);
  }

  @Override
  public ReminderTrackerImpl get() {
    // Providers are invoked left to right. If one throws, the following ones are never asked and
    // no ReminderTrackerImpl is created.
    return new ReminderTrackerImpl(source.get(), repository.get(), tracker.get(), settings.get(), preferences.get(), trackingService.get());
  }
}
