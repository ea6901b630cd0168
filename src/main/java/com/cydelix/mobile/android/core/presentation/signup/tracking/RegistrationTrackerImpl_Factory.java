/*
 * Builds a new RegistrationTrackerImpl on each get call from six providers, one for each
 * constructor argument. Every provider is asked again on each call, so a tracker receives whatever
 * instances those providers hand out at that time, shared or fresh. Sitting in the tracker's
 * package lets it call the package-private constructor. The static create method is equivalent to
 * calling the constructor with the same six providers.
 */
package com.cydelix.mobile.android.core.presentation.signup.tracking;

import app.alphabet.repository.AuthRepository;
import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.lesson.download2.LanguageCombinationSource;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.common.tracking.EventListener;

import javax.inject.Provider;

public final class RegistrationTrackerImpl_Factory implements Factory<RegistrationTrackerImpl> {
  private final Provider<LanguageCombinationSource> languageCombinationSourceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Only this dependency stays with RegistrationTrackerImpl; the constructor passes the other five
   * on to BaseEventTracker.
   */
  private final Provider<EventListener> trackerProvider;

  private final Provider<UserAgentSource> userAgentSourceProvider;

  private final Provider<DeviceIdentifier> deviceIdentifierProvider;

  private final Provider<Clock> clockProvider;

  public RegistrationTrackerImpl_Factory(Provider<LanguageCombinationSource> languageCombinationSourceProvider, Provider<AuthRepository> authRepositoryProvider, Provider<EventListener> trackerProvider, Provider<UserAgentSource> userAgentSourceProvider, Provider<DeviceIdentifier> deviceIdentifierProvider, Provider<Clock> clockProvider) {
    this.languageCombinationSourceProvider = languageCombinationSourceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.userAgentSourceProvider = userAgentSourceProvider;
    this.deviceIdentifierProvider = deviceIdentifierProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public RegistrationTrackerImpl get() {
    // Arguments follow the constructor's parameter order: language source, auth repository, event
    // listener, user agent source, device identifier and clock. All six types differ, so a swapped
    // pair would fail to compile rather than misroute a value.
    return new RegistrationTrackerImpl(languageCombinationSourceProvider.get(), authRepositoryProvider.get(), trackerProvider.get(), userAgentSourceProvider.get(), deviceIdentifierProvider.get(), clockProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly with these six providers, kept as a
   * static entry point.
   */
  public static RegistrationTrackerImpl_Factory create(Provider<LanguageCombinationSource> languageCombinationSourceProvider, Provider<AuthRepository> authRepositoryProvider, Provider<EventListener> trackerProvider, Provider<UserAgentSource> userAgentSourceProvider, Provider<DeviceIdentifier> deviceIdentifierProvider, Provider<Clock> clockProvider) {
    return new RegistrationTrackerImpl_Factory(languageCombinationSourceProvider, authRepositoryProvider, trackerProvider, userAgentSourceProvider, deviceIdentifierProvider, clockProvider);
  }
}
