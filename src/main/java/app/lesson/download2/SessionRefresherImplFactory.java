/*
 * Creates SessionRefresherImpl from providers for a LocaleProvider, auth data and a session store.
 * Each get call resolves the three providers and builds a new refresher; the factory keeps no
 * refresher itself.
 */
package app.lesson.download2;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.SessionStore;

import com.cydelix.mobile.android.core.data.local.LocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRefresherImplFactory implements Factory<SessionRefresherImpl> {
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<AuthRepository> authRepository;

  /**
   * Named sessionRepository but typed SessionStore; it is the third constructor argument, after
   * the locale provider and the auth repository.
   */
  private final Provider<SessionStore> sessionRepository;

  public SessionRefresherImplFactory(Provider<LocaleProvider> localeProvider,
      Provider<AuthRepository> authRepository, Provider<SessionStore> sessionRepository) {
    this.localeProvider = localeProvider;
    this.authRepository = authRepository;
    this.sessionRepository = sessionRepository;
  }

  public static SessionRefresherImplFactory create(Provider<LocaleProvider> localeProvider,
      Provider<AuthRepository> authRepository, Provider<SessionStore> sessionRepository) {
    return new SessionRefresherImplFactory(localeProvider, authRepository, sessionRepository);
  }

  @Override
  public SessionRefresherImpl get() {
    return new SessionRefresherImpl(localeProvider.get(), authRepository.get(), sessionRepository.get());
  }
}
