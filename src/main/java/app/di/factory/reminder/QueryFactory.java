/*
 * Produces GuiTracker objects, not query objects, from six providers: language combination source,
 * auth repository, clock, user agent source, device identifier and event listener. They are held
 * unresolved until get(). Each get() call reads them in that order and builds a new GuiTracker.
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

public final class QueryFactory implements Factory<GuiTracker> {
  private final Provider<LanguageCombinationSource> source;

  private final Provider<AuthRepository> repository;

  /**
   * The field named tracker provides the Clock, the third GuiTracker argument.
   */
  private final Provider<Clock> tracker;

  /**
   * The field named settings provides the UserAgentSource, the fourth argument.
   */
  private final Provider<UserAgentSource> settings;

  /**
   * The field named preferences provides the DeviceIdentifier, the fifth argument.
   */
  private final Provider<DeviceIdentifier> preferences;

  private final Provider<EventListener> trackingService;

  public QueryFactory(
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

  public static QueryFactory create(
      final Provider<LanguageCombinationSource> source,
      final Provider<AuthRepository> repository,
      final Provider<Clock> tracker,
      final Provider<UserAgentSource> settings,
      final Provider<DeviceIdentifier> preferences,
      final Provider<EventListener> trackingService) {
    return new QueryFactory(source, repository, tracker, settings, preferences, trackingService);
  }

  @Override
  public GuiTracker get() {
    // Evaluation runs left to right. An exception from any provider prevents the later ones from
    // being called and no tracker is returned.
    return new GuiTracker(source.get(), repository.get(), tracker.get(), settings.get(), preferences.get(), trackingService.get());
  }
}
