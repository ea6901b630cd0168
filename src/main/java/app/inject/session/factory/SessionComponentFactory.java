/*
 * Supplies SessionComponent instances for dependency injection. The factory stores six providers,
 * one per constructor argument. Its get method asks each provider for a value at call time and
 * passes the values to a new SessionComponent. Nothing is cached here, so every get call builds a
 * fresh component, and whether the dependencies inside it are shared depends on what each provider
 * returns.
 */
package app.inject.session.factory;

import app.alphabet.repository.AuthRepository;
import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.common.tracking.EventListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionComponentFactory implements Factory<SessionComponent> {
  private final Provider<LanguageCombinationSource> languageCombinationSource;

  private final Provider<AuthRepository> authRepository;

  private final Provider<EventListener> eventListener;

  private final Provider<UserAgentSource> userAgentSource;

  private final Provider<DeviceIdentifier> deviceIdentifier;

  private final Provider<Clock> clock;

  public SessionComponentFactory(
      Provider<LanguageCombinationSource> languageCombinationSource, Provider<AuthRepository> authRepository,
      Provider<EventListener> eventListener, Provider<UserAgentSource> userAgentSource, Provider<DeviceIdentifier> deviceIdentifier, Provider<Clock> clock) {
    this.languageCombinationSource = languageCombinationSource;
    this.authRepository = authRepository;
    this.eventListener = eventListener;
    this.userAgentSource = userAgentSource;
    this.deviceIdentifier = deviceIdentifier;
    this.clock = clock;
  }

  /**
   * Static entry that does the same as the constructor and keeps no state of its own.
   */
  public static SessionComponentFactory create(
      Provider<LanguageCombinationSource> languageCombinationSource, Provider<AuthRepository> authRepository,
      Provider<EventListener> eventListener, Provider<UserAgentSource> userAgentSource, Provider<DeviceIdentifier> deviceIdentifier, Provider<Clock> clock) {
    return new SessionComponentFactory(languageCombinationSource, authRepository, eventListener, userAgentSource, deviceIdentifier, clock);
  }

  /**
   * Each provider value goes into the matching constructor slot by position; all six types differ,
   * so a swapped argument fails to compile.
   */
  @Override
  public SessionComponent get() {
    return new SessionComponent(languageCombinationSource.get(), authRepository.get(), eventListener.get(), userAgentSource.get(), deviceIdentifier.get(), clock.get());
  }
}
