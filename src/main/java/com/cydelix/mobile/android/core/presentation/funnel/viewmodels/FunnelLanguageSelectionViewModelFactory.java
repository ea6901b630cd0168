/*
 * Dependency-injection factory that builds FunnelLanguageSelectionViewModelImpl from twelve
 * providers. The constructor, or the static create method, only stores the providers. Each get()
 * call asks every provider for an instance and passes them in a fixed order to a new view model.
 * Every call therefore yields a distinct view model, while whether the dependencies are shared
 * depends on how each provider is scoped.
 */
package com.cydelix.mobile.android.core.presentation.funnel.viewmodels;

import app.di.factory.reminder.LocaleSelectionPort;
import app.lesson.download2.LanguageCombinationResolver;
import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.data.local.LocaleProvider;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.navigation.commands.NavigationCommand;
import com.cydelix.mobile.android.core.presentation.learnertools.PlacementTestExperiment;
import com.cydelix.mobile.android.core.presentation.navigation2.PlacementTestGate;
import com.cydelix.mobile.android.core.presentation.launcher.LanguageCombinationConsumer;
import com.cydelix.mobile.android.core.presentation.lessonsupport.LanguageRepository;
import com.cydelix.mobile.android.core.presentation.lessonsupport.LocaleFormatter;
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory so the injection graph can call get() whenever it needs a
 * view model.
 */
public final class FunnelLanguageSelectionViewModelFactory implements dagger.internal.Factory<FunnelLanguageSelectionViewModelImpl> {
  /**
   * Each provider fills the constructor argument that matches its type parameter; for example,
   * languageProvider supplies the BooleanCommand.
   */
  private final Provider<BooleanCommand> languageProvider;
  private final Provider<LocaleProvider> userRepositoryProvider;
  private final Provider<LocaleFormatter> settingsProvider;
  private final Provider<LanguageRepository> localeProvider;
  private final Provider<LanguageCombinationSource> analyticsProvider;
  private final Provider<LanguageCombinationResolver> trackingProvider;
  private final Provider<OnboardingTracker> navigatorProvider;
  private final Provider<LocaleSelectionPort> dispatcherProvider;
  private final Provider<LanguageCombinationConsumer> languageItemsProvider;
  private final Provider<NavigationCommand> courseProvider;
  private final Provider<PlacementTestGate> flagProvider;
  private final Provider<PlacementTestExperiment> resourceProvider;

  public FunnelLanguageSelectionViewModelFactory(Provider<BooleanCommand> languageProvider,
      Provider<LocaleProvider> userRepositoryProvider, Provider<LocaleFormatter> settingsProvider,
      Provider<LanguageRepository> localeProvider, Provider<LanguageCombinationSource> analyticsProvider,
      Provider<LanguageCombinationResolver> trackingProvider, Provider<OnboardingTracker> navigatorProvider,
      Provider<LocaleSelectionPort> dispatcherProvider,
      Provider<LanguageCombinationConsumer> languageItemsProvider,
      Provider<NavigationCommand> courseProvider, Provider<PlacementTestGate> flagProvider,
      Provider<PlacementTestExperiment> resourceProvider) {
    // The providers are only stored here. None of them is called until get() runs.
    this.languageProvider = languageProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.localeProvider = localeProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackingProvider = trackingProvider;
    this.navigatorProvider = navigatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.languageItemsProvider = languageItemsProvider;
    this.courseProvider = courseProvider;
    this.flagProvider = flagProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Static entry point equal to the constructor. It caches nothing, so each call returns a new
   * factory.
   */
  public static FunnelLanguageSelectionViewModelFactory create(
      Provider<BooleanCommand> languageProvider,
      Provider<LocaleProvider> userRepositoryProvider, Provider<LocaleFormatter> settingsProvider,
      Provider<LanguageRepository> localeProvider, Provider<LanguageCombinationSource> analyticsProvider,
      Provider<LanguageCombinationResolver> trackingProvider, Provider<OnboardingTracker> navigatorProvider,
      Provider<LocaleSelectionPort> dispatcherProvider,
      Provider<LanguageCombinationConsumer> languageItemsProvider,
      Provider<NavigationCommand> courseProvider, Provider<PlacementTestGate> flagProvider,
      Provider<PlacementTestExperiment> resourceProvider) {
    return new FunnelLanguageSelectionViewModelFactory(languageProvider,
        userRepositoryProvider, settingsProvider, localeProvider, analyticsProvider, trackingProvider,
        navigatorProvider, dispatcherProvider, languageItemsProvider, courseProvider, flagProvider,
        resourceProvider);
  }

  @Override
  public FunnelLanguageSelectionViewModelImpl get() {
    // The argument order must match the view model constructor's parameter order, from the
    // BooleanCommand first to the PlacementTestExperiment last. Java evaluates the provider calls
    // left to right, once per get(), so a provider that throws stops construction before the view
    // model exists.
    return new FunnelLanguageSelectionViewModelImpl(languageProvider.get(),
        userRepositoryProvider.get(), settingsProvider.get(), localeProvider.get(), analyticsProvider.get(), trackingProvider.get(),
        navigatorProvider.get(), dispatcherProvider.get(), languageItemsProvider.get(), courseProvider.get(), flagProvider.get(), resourceProvider.get());
  }
}
