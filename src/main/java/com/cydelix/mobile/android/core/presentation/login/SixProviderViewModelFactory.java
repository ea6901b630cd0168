/*
 * Dagger factory for SocialUserCreator holding six providers: language combination, user and auth
 * repositories, a logger, a session refresher and a CEFR level resolver. get() resolves each
 * provider once and builds a new SocialUserCreator from the results in that order. create()
 * forwards to the constructor.
 */
package com.cydelix.mobile.android.core.presentation.login;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.UserRepository;
import app.lesson.download2.SessionRefresher;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.lessonsupport.Logger2;

import javax.inject.Provider;

public final class SixProviderViewModelFactory implements Factory<SocialUserCreator> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<AuthRepository> authRepository;

  private final Provider<Logger2> crashlyticsUtil;

  private final Provider<SessionRefresher> sessionUseCase;

  private final Provider<CefrLevelResolver> cefrLevelPlacementTestRepository;

  /**
   * No dependency is fetched here; the providers are kept so that each later get() can ask for
   * current instances.
   */
  public SixProviderViewModelFactory(
      Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<UserRepository> userRepository, Provider<AuthRepository> authRepository,
      Provider<Logger2> crashlyticsUtil, Provider<SessionRefresher> sessionUseCase,
      Provider<CefrLevelResolver> cefrLevelPlacementTestRepository) {
    this.languageCombinationRepository = languageCombinationRepository;
    this.userRepository = userRepository;
    this.authRepository = authRepository;
    this.crashlyticsUtil = crashlyticsUtil;
    this.sessionUseCase = sessionUseCase;
    this.cefrLevelPlacementTestRepository = cefrLevelPlacementTestRepository;
  }

  @Override
  public SocialUserCreator get() {
    // A new SocialUserCreator is built on each call from freshly resolved providers, in the same
    // order the fields are declared.
    return new SocialUserCreator(languageCombinationRepository.get(), userRepository.get(), authRepository.get(), crashlyticsUtil.get(), sessionUseCase.get(), cefrLevelPlacementTestRepository.get());
  }

  public static SixProviderViewModelFactory create(
      Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<UserRepository> userRepository, Provider<AuthRepository> authRepository,
      Provider<Logger2> crashlyticsUtil, Provider<SessionRefresher> sessionUseCase,
      Provider<CefrLevelResolver> cefrLevelPlacementTestRepository) {
    // Forwards the six providers unchanged.
    return new SixProviderViewModelFactory(languageCombinationRepository, userRepository, authRepository, crashlyticsUtil, sessionUseCase, cefrLevelPlacementTestRepository);
  }
}
