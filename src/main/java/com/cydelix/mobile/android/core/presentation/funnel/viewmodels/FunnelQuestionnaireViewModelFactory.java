/*
 * Dependency-injection factory that builds FunnelQuestionnaireViewModelImpl from ten providers,
 * among them a Context and a String. The constructor and create only store the providers. Each
 * get() resolves all ten and passes them in a fixed order to a new view model. No instance is
 * cached by the factory, so every get() call constructs a new view model.
 */
package com.cydelix.mobile.android.core.presentation.funnel.viewmodels;

import android.content.Context;

import app.inject.session.factory.FunnelEvents;
import app.lesson.download2.CurrentUserProvider;
import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.presentation.signup.commands.RegistrationCommand;
import com.cydelix.mobile.android.core.presentation.navigation.commands.NavigationCommand2;
import com.cydelix.mobile.android.core.presentation.factories.config.RemoteConfigSource;
import com.cydelix.mobile.android.core.presentation.onboarding.commands.PathCommand;
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory so the injection graph can request a new view model through
 * get().
 */
public final class FunnelQuestionnaireViewModelFactory implements dagger.internal.Factory<FunnelQuestionnaireViewModelImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<CurrentUserProvider> questionnaireProvider;
  private final Provider<FunnelEvents> repositoryProvider;
  private final Provider<NavigationCommand2> courseProvider;
  private final Provider<RegistrationCommand> profileProvider;
  private final Provider<RemoteConfigSource> preferencesProvider;
  private final Provider<LanguageCombinationSource> dispatcherProvider;
  private final Provider<OnboardingTracker> navigatorProvider;
  private final Provider<PathCommand> trackingProvider;
  /**
   * Supplies the String argument, which is passed last to the view model constructor.
   */
  private final Provider<String> titleProvider;

  public FunnelQuestionnaireViewModelFactory(Provider<Context> contextProvider,
      Provider<CurrentUserProvider> questionnaireProvider, Provider<FunnelEvents> repositoryProvider,
      Provider<NavigationCommand2> courseProvider, Provider<RegistrationCommand> profileProvider,
      Provider<RemoteConfigSource> preferencesProvider, Provider<LanguageCombinationSource> dispatcherProvider, Provider<OnboardingTracker> navigatorProvider,
      Provider<PathCommand> trackingProvider, Provider<String> titleProvider) {
    // Only stores the providers; no dependency is resolved while the factory is being built.
    this.contextProvider = contextProvider;
    this.questionnaireProvider = questionnaireProvider;
    this.repositoryProvider = repositoryProvider;
    this.courseProvider = courseProvider;
    this.profileProvider = profileProvider;
    this.preferencesProvider = preferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackingProvider = trackingProvider;
    this.titleProvider = titleProvider;
  }

  /**
   * Same as the constructor, kept as a static entry point; each call makes a new factory.
   */
  public static FunnelQuestionnaireViewModelFactory create(
      Provider<Context> contextProvider,
      Provider<CurrentUserProvider> questionnaireProvider, Provider<FunnelEvents> repositoryProvider,
      Provider<NavigationCommand2> courseProvider, Provider<RegistrationCommand> profileProvider,
      Provider<RemoteConfigSource> preferencesProvider, Provider<LanguageCombinationSource> dispatcherProvider,
      Provider<OnboardingTracker> navigatorProvider, Provider<PathCommand> trackingProvider,
      Provider<String> titleProvider) {
    return new FunnelQuestionnaireViewModelFactory(contextProvider, questionnaireProvider, repositoryProvider,
        courseProvider, profileProvider, preferencesProvider, dispatcherProvider, navigatorProvider, trackingProvider, titleProvider);
  }

  @Override
  public FunnelQuestionnaireViewModelImpl get() {
    // The order here must follow the view model constructor's parameters, from the Context to the
    // String. Each provider is queried once per call, left to right, and a provider that throws
    // stops construction.
    return new FunnelQuestionnaireViewModelImpl(contextProvider.get(), questionnaireProvider.get(),
        repositoryProvider.get(), courseProvider.get(), profileProvider.get(), preferencesProvider.get(),
        dispatcherProvider.get(), navigatorProvider.get(), trackingProvider.get(), titleProvider.get());
  }
}
