/*
 * Dagger factory for ProviderLoginHandler that keeps nine dependency providers and resolves all of
 * them inside get(), creating a new handler on each call. The set is
 * EightProviderViewModelFactory's plus a CefrLevelResolver provider, but the order differs: here
 * the logger comes second and the auth repository third. Each factory must therefore follow its
 * own target's constructor. create() passes its arguments to the constructor unchanged.
 */
package com.cydelix.mobile.android.core.presentation.login;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ContentReleaseSource;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.UserRepository;
import app.inject.context.PushProvider;
import app.lesson.download2.ContentPreloadTask;
import app.lesson.download2.SessionRefresher;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.lessonsupport.Logger2;

import javax.inject.Provider;

public final class NineProviderViewModelFactory implements Factory<ProviderLoginHandler> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepository;

  private final Provider<Logger2> crashlyticsUtil;

  private final Provider<AuthRepository> authRepository;

  private final Provider<SessionRefresher> sessionUseCase;

  /**
   * Provides a ContentPreloadTask, and the field name does not change what Dagger injects.
   */
  private final Provider<ContentPreloadTask> rescheduleReminderAlarmUseCase;

  private final Provider<UserRepository> userRepository;

  private final Provider<PushProvider> pushProvider;

  private final Provider<ContentReleaseSource> contentVersionRepository;

  /**
   * Typed by CefrLevelResolver, so any binding for that type satisfies it, whatever the field name
   * suggests.
   */
  private final Provider<CefrLevelResolver> cefrLevelPlacementTestRepository;

  /**
   * Only stores the providers, so a missing or failing dependency shows up later, when get()
   * resolves it.
   */
  public NineProviderViewModelFactory(
      Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<Logger2> crashlyticsUtil, Provider<AuthRepository> authRepository,
      Provider<SessionRefresher> sessionUseCase,
      Provider<ContentPreloadTask> rescheduleReminderAlarmUseCase,
      Provider<UserRepository> userRepository, Provider<PushProvider> pushProvider,
      Provider<ContentReleaseSource> contentVersionRepository,
      Provider<CefrLevelResolver> cefrLevelPlacementTestRepository) {
    this.languageCombinationRepository = languageCombinationRepository;
    this.crashlyticsUtil = crashlyticsUtil;
    this.authRepository = authRepository;
    this.sessionUseCase = sessionUseCase;
    this.rescheduleReminderAlarmUseCase = rescheduleReminderAlarmUseCase;
    this.userRepository = userRepository;
    this.pushProvider = pushProvider;
    this.contentVersionRepository = contentVersionRepository;
    this.cefrLevelPlacementTestRepository = cefrLevelPlacementTestRepository;
  }

  @Override
  public ProviderLoginHandler get() {
    // Argument order follows ProviderLoginHandler's constructor, with the logger before the auth
    // repository and the CEFR resolver last. Each provider is queried once per call.
    return new ProviderLoginHandler(languageCombinationRepository.get(), crashlyticsUtil.get(), authRepository.get(), sessionUseCase.get(), rescheduleReminderAlarmUseCase.get(), userRepository.get(), pushProvider.get(), contentVersionRepository.get(), cefrLevelPlacementTestRepository.get());
  }

  public static NineProviderViewModelFactory create(
      Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<Logger2> crashlyticsUtil, Provider<AuthRepository> authRepository,
      Provider<SessionRefresher> sessionUseCase,
      Provider<ContentPreloadTask> rescheduleReminderAlarmUseCase,
      Provider<UserRepository> userRepository, Provider<PushProvider> pushProvider,
      Provider<ContentReleaseSource> contentVersionRepository,
      Provider<CefrLevelResolver> cefrLevelPlacementTestRepository) {
    // Static equivalent of the constructor, forwarding all nine providers in the same order.
    return new NineProviderViewModelFactory(languageCombinationRepository, crashlyticsUtil, authRepository, sessionUseCase, rescheduleReminderAlarmUseCase, userRepository, pushProvider, contentVersionRepository, cefrLevelPlacementTestRepository);
  }
}
