/*
 * Dagger factory for SocialLoginCoordinator that stores eleven providers and resolves each one on
 * every get(), handing the results to the coordinator's constructor in field order. Two providers
 * share the SocialLoginFlow type and three share Preference<Boolean>, so neither Dagger nor the
 * compiler can tell the members of those groups apart. The meaning of each one comes only from its
 * position in the constructor, in get() and in create(), which forwards to the constructor.
 */
package com.cydelix.mobile.android.core.presentation.login;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.SessionStore;
import app.inject.context.PushProvider;
import app.lesson.download2.CacheClearable;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.common.tracking.EventListener;
import com.cydelix.mobile.android.core.presentation.lessonsupport.Logger2;
import com.cydelix.mobile.android.core.presentation.sociallogin.SocialLoginFlow;

import javax.inject.Provider;

public final class ElevenProviderViewModelFactory implements Factory<SocialLoginCoordinator> {
  private final Provider<AuthRepository> authRepository;

  /**
   * Both SocialLoginFlow providers have the same type, so swapping this one with
   * googleSocialLoginFlow in any argument list would still compile but hand the coordinator the
   * wrong flow.
   */
  private final Provider<SocialLoginFlow> facebookSocialLoginFlow;

  private final Provider<SocialLoginFlow> googleSocialLoginFlow;

  private final Provider<CacheClearable> cacheClearable;

  /**
   * The three Preference<Boolean> providers are likewise interchangeable by type, so their order is the
   * only thing tying each to its meaning.
   */
  private final Provider<Preference<Boolean>> isSpeechRecognitionEnabled;

  private final Provider<SessionStore> sessionRepository;

  private final Provider<PushProvider> pushProvider;

  private final Provider<Logger2> crashlyticsUtil;

  private final Provider<EventListener> tracker;

  private final Provider<Preference<Boolean>> hasCompletedLessons;

  private final Provider<Preference<Boolean>> remindersPromptShown;

  /**
   * Parameter order must match the field assignments below, and the duplicated types mean a mix-up
   * raises no error.
   */
  public ElevenProviderViewModelFactory(Provider<AuthRepository> authRepository,
      Provider<SocialLoginFlow> facebookSocialLoginFlow,
      Provider<SocialLoginFlow> googleSocialLoginFlow, Provider<CacheClearable> cacheClearable,
      Provider<Preference<Boolean>> isSpeechRecognitionEnabled,
      Provider<SessionStore> sessionRepository, Provider<PushProvider> pushProvider,
      Provider<Logger2> crashlyticsUtil, Provider<EventListener> tracker,
      Provider<Preference<Boolean>> hasCompletedLessons,
      Provider<Preference<Boolean>> remindersPromptShown) {
    this.authRepository = authRepository;
    this.facebookSocialLoginFlow = facebookSocialLoginFlow;
    this.googleSocialLoginFlow = googleSocialLoginFlow;
    this.cacheClearable = cacheClearable;
    this.isSpeechRecognitionEnabled = isSpeechRecognitionEnabled;
    this.sessionRepository = sessionRepository;
    this.pushProvider = pushProvider;
    this.crashlyticsUtil = crashlyticsUtil;
    this.tracker = tracker;
    this.hasCompletedLessons = hasCompletedLessons;
    this.remindersPromptShown = remindersPromptShown;
  }

  @Override
  public SocialLoginCoordinator get() {
    // Resolves all eleven providers in declaration order and builds a new SocialLoginCoordinator
    // each time. Nothing is cached between calls.
    return new SocialLoginCoordinator(authRepository.get(), facebookSocialLoginFlow.get(), googleSocialLoginFlow.get(), cacheClearable.get(), isSpeechRecognitionEnabled.get(), sessionRepository.get(), pushProvider.get(), crashlyticsUtil.get(), tracker.get(), hasCompletedLessons.get(), remindersPromptShown.get());
  }

  public static ElevenProviderViewModelFactory create(Provider<AuthRepository> authRepository,
      Provider<SocialLoginFlow> facebookSocialLoginFlow,
      Provider<SocialLoginFlow> googleSocialLoginFlow, Provider<CacheClearable> cacheClearable,
      Provider<Preference<Boolean>> isSpeechRecognitionEnabled,
      Provider<SessionStore> sessionRepository, Provider<PushProvider> pushProvider,
      Provider<Logger2> crashlyticsUtil, Provider<EventListener> tracker,
      Provider<Preference<Boolean>> hasCompletedLessons,
      Provider<Preference<Boolean>> remindersPromptShown) {
    // Arguments pass through in the constructor's order, and the three Preference<Boolean>
    // providers must keep their relative positions.
    return new ElevenProviderViewModelFactory(authRepository, facebookSocialLoginFlow, googleSocialLoginFlow, cacheClearable, isSpeechRecognitionEnabled, sessionRepository, pushProvider, crashlyticsUtil, tracker, hasCompletedLessons, remindersPromptShown);
  }
}
