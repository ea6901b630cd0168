/*
 * Builds a MyLanguagesConflictViewModelImpl from ten dependencies, each supplied by its own
 * Provider. The factory stores the providers and not their values, so each get call asks every
 * provider again and then constructs a new view model. Whether two view models share a dependency
 * depends only on what each provider returns. newInstance is a static way of building the same
 * factory.
 */
package com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels;

import android.content.Context;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.alert.DisplayAlertCommand;
import com.cydelix.mobile.android.core.presentation.lessonsupport.FlagProvider;
import com.cydelix.mobile.android.core.presentation.lessonsupport.LanguageRepository;
import com.cydelix.mobile.android.core.presentation.lessonsupport.LocaleFormatter;

import javax.inject.Provider;

import app.lesson.download2.LanguageCombinationResolver;
import app.lesson.download2.LanguageCombinationSource;
import app.di.factory.reminder.LocaleSelectionPort;
import app.tracking.ScreenTracker;

public final class MyLanguagesConflictViewModel_Factory
        implements Factory<MyLanguagesConflictViewModelImpl> {
    /**
     * Each field keeps a Provider rather than a ready object, so nothing is resolved until get is
     * called.
     */
    private final Provider<BooleanCommand> languageProvider;

    private final Provider<FlagProvider> settingsProvider;

    private final Provider<LocaleFormatter> stringsProvider;

    private final Provider<LanguageCombinationSource> resourcesProvider;

    private final Provider<LanguageRepository> navigatorProvider;

    private final Provider<Context> contextProvider;

    private final Provider<LanguageCombinationResolver> analyticsProvider;

    private final Provider<DisplayAlertCommand> dialogProvider;

    private final Provider<LocaleSelectionPort> conflictProvider;

    private final Provider<ScreenTracker> useCaseProvider;

    /**
     * Only stores the providers; no provider is called here, so building the factory creates no
     * dependencies.
     */
    public MyLanguagesConflictViewModel_Factory(
            Provider<BooleanCommand> languageProvider,
            Provider<FlagProvider> settingsProvider,
            Provider<LocaleFormatter> stringsProvider,
            Provider<LanguageCombinationSource> resourcesProvider,
            Provider<LanguageRepository> navigatorProvider,
            Provider<Context> contextProvider,
            Provider<LanguageCombinationResolver> analyticsProvider,
            Provider<DisplayAlertCommand> dialogProvider,
            Provider<LocaleSelectionPort> conflictProvider,
            Provider<ScreenTracker> useCaseProvider) {
        this.languageProvider = languageProvider;
        this.settingsProvider = settingsProvider;
        this.stringsProvider = stringsProvider;
        this.resourcesProvider = resourcesProvider;
        this.navigatorProvider = navigatorProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.dialogProvider = dialogProvider;
        this.conflictProvider = conflictProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * Gives the same result as calling the constructor with these arguments in this order.
     */
    public static MyLanguagesConflictViewModel_Factory newInstance(
            Provider<BooleanCommand> languageProvider,
            Provider<FlagProvider> settingsProvider,
            Provider<LocaleFormatter> stringsProvider,
            Provider<LanguageCombinationSource> resourcesProvider,
            Provider<LanguageRepository> navigatorProvider,
            Provider<Context> contextProvider,
            Provider<LanguageCombinationResolver> analyticsProvider,
            Provider<DisplayAlertCommand> dialogProvider,
            Provider<LocaleSelectionPort> conflictProvider,
            Provider<ScreenTracker> useCaseProvider) {
        return new MyLanguagesConflictViewModel_Factory(languageProvider, settingsProvider, stringsProvider, resourcesProvider, navigatorProvider, contextProvider, analyticsProvider, dialogProvider, conflictProvider, useCaseProvider);
    }

    @Override
    public MyLanguagesConflictViewModelImpl get() {
        // Java evaluates arguments left to right, so each provider is called exactly once per get,
        // in field order. The position of each argument must match the view model constructor's
        // parameter order.
        return new MyLanguagesConflictViewModelImpl(languageProvider.get(), settingsProvider.get(), stringsProvider.get(), resourcesProvider.get(), navigatorProvider.get(), contextProvider.get(), analyticsProvider.get(), dialogProvider.get(), conflictProvider.get(), useCaseProvider.get());
    }
}
