/*
 * Builds LegalPageViewModelImpl instances for Dagger. The four Providers are stored unchanged and
 * are not called until get(). Each call to get() then yields a new view model wired with whatever
 * the Providers return at that moment.
 */
package com.cydelix.mobile.android.core.presentation.settings.view.viewmodel;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.data.local.LocaleProvider;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.onboarding.tracking.OnboardingTracker;

import legal.remote.LegalPageEmbedSource;

public final class LegalPageViewModelFactory implements Factory<LegalPageViewModelImpl> {
  private final javax.inject.Provider<LocaleProvider> localeProvider;

  private final javax.inject.Provider<LegalPageEmbedSource> legalPageEmbedSource;

  private final javax.inject.Provider<BooleanCommand> booleanCommand;

  private final javax.inject.Provider<OnboardingTracker> onboardingTracker;

  public LegalPageViewModelFactory(javax.inject.Provider<LocaleProvider> localeProvider,
      javax.inject.Provider<LegalPageEmbedSource> legalPageEmbedSource,
      javax.inject.Provider<BooleanCommand> booleanCommand,
      javax.inject.Provider<OnboardingTracker> onboardingTracker) {
    this.localeProvider = localeProvider;
    this.legalPageEmbedSource = legalPageEmbedSource;
    this.booleanCommand = booleanCommand;
    this.onboardingTracker = onboardingTracker;
  }

  /**
   * Static entry point equivalent to the constructor. It passes the four Providers straight
   * through and adds no checks or caching.
   */
  public static LegalPageViewModelFactory create(
      javax.inject.Provider<LocaleProvider> localeProvider,
      javax.inject.Provider<LegalPageEmbedSource> legalPageEmbedSource,
      javax.inject.Provider<BooleanCommand> booleanCommand,
      javax.inject.Provider<OnboardingTracker> onboardingTracker) {
    return new LegalPageViewModelFactory(localeProvider, legalPageEmbedSource, booleanCommand, onboardingTracker);
  }

  @Override
  public LegalPageViewModelImpl get() {
    // Calls each Provider once, left to right, in the order the LegalPageViewModelImpl constructor
    // expects. That constructor is package-private, so this factory has to stay in the same
    // package.
    return new LegalPageViewModelImpl(localeProvider.get(), legalPageEmbedSource.get(), booleanCommand.get(), onboardingTracker.get());
  }
}
