/*
 * Dagger factory for DefaultLoginService that keeps eight dependency providers and resolves them
 * only inside get(). Each get() asks every provider once, in field order, and passes the results
 * straight to a new DefaultLoginService, so the order here must match that constructor's
 * parameters. create() forwards its arguments to the constructor unchanged.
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

public final class EightProviderViewModelFactory implements Factory<DefaultLoginService> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepository;

  private final Provider<AuthRepository> authRepository;

  private final Provider<Logger2> crashlyticsUtil;

  private final Provider<SessionRefresher> sessionUseCase;

  /**
   * Dagger picks this dependency by its ContentPreloadTask type, not by the field name.
   */
  private final Provider<ContentPreloadTask> rescheduleReminderAlarmUseCase;

  private final Provider<UserRepository> userRepository;

  private final Provider<PushProvider> pushProvider;

  private final Provider<ContentReleaseSource> contentVersionRepository;

  /**
   * Holding providers rather than instances defers the creation of every dependency until a
   * DefaultLoginService is actually requested.
   */
  public EightProviderViewModelFactory(
      Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<AuthRepository> authRepository, Provider<Logger2> crashlyticsUtil,
      Provider<SessionRefresher> sessionUseCase,
      Provider<ContentPreloadTask> rescheduleReminderAlarmUseCase,
      Provider<UserRepository> userRepository, Provider<PushProvider> pushProvider,
      Provider<ContentReleaseSource> contentVersionRepository) {
    this.languageCombinationRepository = languageCombinationRepository;
    this.authRepository = authRepository;
    this.crashlyticsUtil = crashlyticsUtil;
    this.sessionUseCase = sessionUseCase;
    this.rescheduleReminderAlarmUseCase = rescheduleReminderAlarmUseCase;
    this.userRepository = userRepository;
    this.pushProvider = pushProvider;
    this.contentVersionRepository = contentVersionRepository;
  }

  @Override
  public DefaultLoginService get() {
    // No instance is cached: two get() calls give two DefaultLoginService objects, each built from
    // whatever the providers return at that moment.
    return new DefaultLoginService(languageCombinationRepository.get(), authRepository.get(), crashlyticsUtil.get(), sessionUseCase.get(), rescheduleReminderAlarmUseCase.get(), userRepository.get(), pushProvider.get(), contentVersionRepository.get());
  }

  public static EightProviderViewModelFactory create(
      Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<AuthRepository> authRepository, Provider<Logger2> crashlyticsUtil,
      Provider<SessionRefresher> sessionUseCase,
      Provider<ContentPreloadTask> rescheduleReminderAlarmUseCase,
      Provider<UserRepository> userRepository, Provider<PushProvider> pushProvider,
      Provider<ContentReleaseSource> contentVersionRepository) {
    // Same effect as the constructor, reachable without new.
    return new EightProviderViewModelFactory(languageCombinationRepository, authRepository, crashlyticsUtil, sessionUseCase, rescheduleReminderAlarmUseCase, userRepository, pushProvider, contentVersionRepository);
  }
}
