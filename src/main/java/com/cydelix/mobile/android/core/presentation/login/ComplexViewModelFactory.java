/*
 * Dagger factory that assembles a LoginManager from nine injected dependencies: repositories for
 * language combinations, users, auth and content releases, a session refresher, a logger, a
 * Boolean preference, an event listener and a push provider. The constructor only stores the
 * providers, and nothing is resolved until get(). get() calls every provider in turn and passes
 * the results in constructor order. create() is a static entry point that can be used instead of
 * new.
 */
package com.cydelix.mobile.android.core.presentation.login;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.UserRepository;
import app.inject.context.PushProvider;
import app.lesson.download2.SessionRefresher;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.common.tracking.EventListener;
import com.cydelix.mobile.android.core.presentation.lessonsupport.Logger2;

import javax.inject.Provider;

public final class ComplexViewModelFactory implements Factory<LoginManager> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepository;

  private final Provider<SessionRefresher> sessionUseCase;

  private final Provider<UserRepository> userRepository;

  private final Provider<AuthRepository> authRepository;

  private final Provider<Logger2> crashlyticsUtil;

  private final Provider<Preference<Boolean>> speechRecognitionEnabled;

  private final Provider<EventListener> tracker;

  private final Provider<PushProvider> pushProvider;

  private final Provider<ContentReleaseSource> contentVersionRepository;

  /**
   * The providers are held unresolved, so building this factory does no work and cannot fail on a
   * missing dependency until get() runs.
   */
  public ComplexViewModelFactory(Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<SessionRefresher> sessionUseCase, Provider<UserRepository> userRepository,
      Provider<AuthRepository> authRepository, Provider<Logger2> crashlyticsUtil,
      Provider<Preference<Boolean>> speechRecognitionEnabled, Provider<EventListener> tracker,
      Provider<PushProvider> pushProvider,
      Provider<ContentReleaseSource> contentVersionRepository) {
    this.languageCombinationRepository = languageCombinationRepository;
    this.sessionUseCase = sessionUseCase;
    this.userRepository = userRepository;
    this.authRepository = authRepository;
    this.crashlyticsUtil = crashlyticsUtil;
    this.speechRecognitionEnabled = speechRecognitionEnabled;
    this.tracker = tracker;
    this.pushProvider = pushProvider;
    this.contentVersionRepository = contentVersionRepository;
  }

  @Override
  public LoginManager get() {
    // Each call yields a new LoginManager, and the arguments follow the LoginManager constructor's
    // order. A provider that throws aborts construction, so no partly built manager is returned.
    return new LoginManager(languageCombinationRepository.get(), sessionUseCase.get(), userRepository.get(), authRepository.get(), crashlyticsUtil.get(), speechRecognitionEnabled.get(), tracker.get(), pushProvider.get(), contentVersionRepository.get());
  }

  public static ComplexViewModelFactory create(
      Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<SessionRefresher> sessionUseCase, Provider<UserRepository> userRepository,
      Provider<AuthRepository> authRepository, Provider<Logger2> crashlyticsUtil,
      Provider<Preference<Boolean>> speechRecognitionEnabled, Provider<EventListener> tracker,
      Provider<PushProvider> pushProvider,
      Provider<ContentReleaseSource> contentVersionRepository) {
    // Arguments are forwarded unchanged, in the constructor's order.
    return new ComplexViewModelFactory(languageCombinationRepository, sessionUseCase, userRepository, authRepository, crashlyticsUtil, speechRecognitionEnabled, tracker, pushProvider, contentVersionRepository);
  }
}
