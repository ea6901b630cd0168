/*
 * Builds an ExperimentTracker from the same six providers as the other trackers in this package:
 * language combination source, auth repository, clock, user agent source, device identifier and
 * event listener. Creating this factory only stores them. Each get() resolves them once, in order,
 * into a new tracker.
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

public final class ExperimentTracker_Factory implements Factory<ExperimentTracker> {
  private final Provider<LanguageCombinationSource> source;

  private final Provider<AuthRepository> repository;

  /**
   * Named tracker, yet typed as a Clock provider; its value is the third constructor argument.
   */
  private final Provider<Clock> tracker;

  /**
   * Named settings, it supplies the UserAgentSource passed fourth.
   */
  private final Provider<UserAgentSource> settings;

  /**
   * Named preferences, it supplies the DeviceIdentifier passed fifth.
   */
  private final Provider<DeviceIdentifier> preferences;

  private final Provider<EventListener> trackingService;

  public ExperimentTracker_Factory(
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

  public static ExperimentTracker_Factory create(
      final Provider<LanguageCombinationSource> source,
      final Provider<AuthRepository> repository,
      final Provider<Clock> tracker,
      final Provider<UserAgentSource> settings,
      final Provider<DeviceIdentifier> preferences,
      final Provider<EventListener> trackingService) {
    return new ExperimentTracker_Factory(source, repository, tracker, settings, preferences, trackingService);
  }

  @Override
  public ExperimentTracker get() {
    // Provider calls run left to right, so an exception from one skips all later calls and leaves
    // no tracker built.
    return new ExperimentTracker(source.get(), repository.get(), tracker.get(), settings.get(), preferences.get(), trackingService.get());
  }
}
