/*
 * Builds MoreAppsViewModelImpl for dependency injection from eight providers, one per constructor
 * parameter. The constructor and create only store the providers; no dependency is resolved until
 * get runs. get asks each provider once and passes the results in the constructor's parameter
 * order. newInstance takes the eight values directly and skips the providers.
 */
package com.cydelix.mobile.android.core.presentation.moreapps.viewmodels;

import android.content.Context;

import app.navigation.store.GoPlayStoreCommand;
import app.tracking.ScreenTracker;

import com.cydelix.mobile.android.core.data.local.LocaleProvider;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.lessonsupport.LanguageRepository;
import com.cydelix.mobile.android.core.presentation.moreapps.adapters.OlasRecyclerViewAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of the @Inject constructor of MoreAppsViewModelImpl (package-private, so the factory shares
 * its package).
 */
public final class MoreAppsViewModelImpl_Factory implements Factory<MoreAppsViewModelImpl> {
  /**
   * The provider fields follow the constructor parameters of MoreAppsViewModelImpl in order, and
   * get passes them on positionally in that same order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BooleanCommand> navigateUpCommandProvider;

  private final Provider<GoPlayStoreCommand> goPlayStoreCommandProvider;

  private final Provider<OlasRecyclerViewAdapter> adapterProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  /**
   * Provider of the LocaleProvider, passed as the sixth constructor argument; unlike the other
   * fields, its name has no Provider suffix.
   */
  private final Provider<LocaleProvider> localeProvider;

  /**
   * Supplies the plain String that MoreAppsViewModelImpl keeps as its own language. It is the only
   * String parameter, so its type alone fixes its place in the call.
   */
  private final Provider<String> languageProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  public MoreAppsViewModelImpl_Factory(Provider<Context> contextProvider,
      Provider<BooleanCommand> navigateUpCommandProvider,
      Provider<GoPlayStoreCommand> goPlayStoreCommandProvider,
      Provider<OlasRecyclerViewAdapter> adapterProvider,
      Provider<LanguageRepository> languageRepositoryProvider, Provider<LocaleProvider> localeProvider,
      Provider<String> languageProvider, Provider<ScreenTracker> screenTrackerProvider) {
    this.contextProvider = contextProvider;
    this.navigateUpCommandProvider = navigateUpCommandProvider;
    this.goPlayStoreCommandProvider = goPlayStoreCommandProvider;
    this.adapterProvider = adapterProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.localeProvider = localeProvider;
    this.languageProvider = languageProvider;
    this.screenTrackerProvider = screenTrackerProvider;
  }

  @Override
  public MoreAppsViewModelImpl get() {
    // Each call resolves all eight providers again and builds a new view model. Nothing is cached
    // in this factory, so any sharing between instances depends on how the providers themselves
    // are scoped.
    return new MoreAppsViewModelImpl(contextProvider.get(), navigateUpCommandProvider.get(),
        goPlayStoreCommandProvider.get(), adapterProvider.get(), languageRepositoryProvider.get(),
        localeProvider.get(), languageProvider.get(), screenTrackerProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; it only stores the providers.
   */
  public static MoreAppsViewModelImpl_Factory create(Provider<Context> contextProvider,
      Provider<BooleanCommand> navigateUpCommandProvider,
      Provider<GoPlayStoreCommand> goPlayStoreCommandProvider,
      Provider<OlasRecyclerViewAdapter> adapterProvider,
      Provider<LanguageRepository> languageRepositoryProvider, Provider<LocaleProvider> localeProvider,
      Provider<String> languageProvider, Provider<ScreenTracker> screenTrackerProvider) {
    return new MoreAppsViewModelImpl_Factory(contextProvider, navigateUpCommandProvider,
        goPlayStoreCommandProvider, adapterProvider, languageRepositoryProvider, localeProvider,
        languageProvider, screenTrackerProvider);
  }

  public static MoreAppsViewModelImpl newInstance(Context context, BooleanCommand navigateUpCommand,
      GoPlayStoreCommand goPlayStoreCommand, OlasRecyclerViewAdapter adapter,
      LanguageRepository languageRepository, LocaleProvider localeProvider, String language,
      ScreenTracker screenTracker) {
    return new MoreAppsViewModelImpl(context, navigateUpCommand, goPlayStoreCommand, adapter,
        languageRepository, localeProvider, language, screenTracker);
  }
}
