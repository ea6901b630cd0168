/*
 * Dagger factory that builds a new LoginTracker on every get(), resolving all six providers at
 * that moment and passing them in constructor order. The EventListener is kept by the tracker
 * itself; the other five go straight to BaseEventTracker's constructor.
 */
package com.cydelix.mobile.android.core.presentation.auth.tracking;

import app.alphabet.repository.AuthRepository;
import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.common.tracking.EventListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginTrackerFactory implements Factory<LoginTracker> {
  /**
   * Supplies the sink that LoginTracker sends finished events to.
   */
  private final Provider<EventListener> trackerProvider;
  /**
   * This provider and the four below feed BaseEventTracker; LoginTracker forwards their values to
   * super without using them itself.
   */
  private final Provider<LanguageCombinationSource> dataSourceProvider;
  private final Provider<AuthRepository> authRepositoryProvider;
  private final Provider<UserAgentSource> userAgentSourceProvider;
  private final Provider<DeviceIdentifier> deviceIdentifierProvider;
  private final Provider<Clock> clockProvider;

  /**
   * Stores the providers unresolved, so no dependency is created until get() is called.
   */
  public LoginTrackerFactory(Provider<EventListener> trackerProvider,
                             Provider<LanguageCombinationSource> dataSourceProvider,
                             Provider<AuthRepository> authRepositoryProvider,
                             Provider<UserAgentSource> userAgentSourceProvider,
                             Provider<DeviceIdentifier> deviceIdentifierProvider,
                             Provider<Clock> clockProvider) {
    this.trackerProvider = trackerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userAgentSourceProvider = userAgentSourceProvider;
    this.deviceIdentifierProvider = deviceIdentifierProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Static equivalent of the constructor; it adds no checks.
   */
  public static LoginTrackerFactory create(
    Provider<EventListener> trackerProvider,
    Provider<LanguageCombinationSource> dataSourceProvider,
    Provider<AuthRepository> authRepositoryProvider,
    Provider<UserAgentSource> userAgentSourceProvider,
    Provider<DeviceIdentifier> deviceIdentifierProvider,
    Provider<Clock> clockProvider) {
    return new LoginTrackerFactory(trackerProvider, dataSourceProvider, authRepositoryProvider,
      userAgentSourceProvider, deviceIdentifierProvider, clockProvider);
  }

  @Override
  public LoginTracker get() {
    // The argument order must match LoginTracker's constructor, which is reachable because both
    // classes share a package. Nothing is cached, so each call yields a separate tracker.
    return new LoginTracker(trackerProvider.get(), dataSourceProvider.get(), authRepositoryProvider.get(),
      userAgentSourceProvider.get(), deviceIdentifierProvider.get(), clockProvider.get());
  }
}
