/*
 * Builds a MyLanguagesViewModelImpl from thirteen dependencies, each supplied by its own Provider.
 * The factory keeps only the providers, so every get call draws a value from each one and
 * constructs a new view model. One of these dependencies is a
 * DisplayMyLanguagesConflictScreenCommand, so the view model receives a command for showing the
 * conflict screen. The static newInstance builds the same factory as the constructor.
 */
package com.cydelix.mobile.android.core.presentation.mylanguages.viewmodels;

import android.content.Context;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.data.local.LocaleProvider;
import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.alert.DisplayAlertCommand;
import com.cydelix.mobile.android.core.presentation.languagenav.DisplayMyLanguagesConflictScreenCommand;
import com.cydelix.mobile.android.core.presentation.lessonsupport.FlagProvider;
import com.cydelix.mobile.android.core.presentation.lessonsupport.LanguageRepository;
import com.cydelix.mobile.android.core.presentation.lessonsupport.LocaleFormatter;
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider;

import javax.inject.Provider;

import app.lesson.download2.LanguageCombinationResolver;
import app.lesson.download2.LanguageCombinationSource;
import app.di.factory.reminder.LocaleSelectionPort;
import app.tracking.ScreenTracker;

/**
 * Each get returns a newly constructed view model, never a cached one.
 */
public final class MyLanguagesViewModel_Factory implements Factory<MyLanguagesViewModelImpl> {
    /**
     * Holding providers rather than values defers every lookup until get and lets each call
     * receive whatever the provider hands out at that moment.
     */
    private final Provider<BooleanCommand> languageProvider;

    private final Provider<ResourceProvider> preferencesProvider;

    private final Provider<FlagProvider> settingsProvider;

    private final Provider<LocaleProvider> userProvider;

    private final Provider<LocaleFormatter> stringsProvider;

    private final Provider<LanguageRepository> navigatorProvider;

    private final Provider<LanguageCombinationSource> analyticsProvider;

    private final Provider<LanguageCombinationResolver> resourcesProvider;

    private final Provider<DisplayAlertCommand> dialogProvider;

    private final Provider<Context> contextProvider;

    private final Provider<DisplayMyLanguagesConflictScreenCommand> languageUseCaseProvider;

    private final Provider<ScreenTracker> conflictProvider;

    private final Provider<LocaleSelectionPort> courseProvider;

    /**
     * Only assigns the thirteen providers; none is called, so constructing the factory triggers no
     * dependency creation.
     */
    public MyLanguagesViewModel_Factory(
            Provider<BooleanCommand> languageProvider,
            Provider<ResourceProvider> preferencesProvider,
            Provider<FlagProvider> settingsProvider,
            Provider<LocaleProvider> userProvider,
            Provider<LocaleFormatter> stringsProvider,
            Provider<LanguageRepository> navigatorProvider,
            Provider<LanguageCombinationSource> analyticsProvider,
            Provider<LanguageCombinationResolver> resourcesProvider,
            Provider<DisplayAlertCommand> dialogProvider,
            Provider<Context> contextProvider,
            Provider<DisplayMyLanguagesConflictScreenCommand> languageUseCaseProvider,
            Provider<ScreenTracker> conflictProvider,
            Provider<LocaleSelectionPort> courseProvider) {
        this.languageProvider = languageProvider;
        this.preferencesProvider = preferencesProvider;
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
        this.stringsProvider = stringsProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourcesProvider = resourcesProvider;
        this.dialogProvider = dialogProvider;
        this.contextProvider = contextProvider;
        this.languageUseCaseProvider = languageUseCaseProvider;
        this.conflictProvider = conflictProvider;
        this.courseProvider = courseProvider;
    }

    /**
     * A static wrapper over the constructor with identical arguments in identical order.
     */
    public static MyLanguagesViewModel_Factory newInstance(
            Provider<BooleanCommand> languageProvider,
            Provider<ResourceProvider> preferencesProvider,
            Provider<FlagProvider> settingsProvider,
            Provider<LocaleProvider> userProvider,
            Provider<LocaleFormatter> stringsProvider,
            Provider<LanguageRepository> navigatorProvider,
            Provider<LanguageCombinationSource> analyticsProvider,
            Provider<LanguageCombinationResolver> resourcesProvider,
            Provider<DisplayAlertCommand> dialogProvider,
            Provider<Context> contextProvider,
            Provider<DisplayMyLanguagesConflictScreenCommand> languageUseCaseProvider,
            Provider<ScreenTracker> conflictProvider,
            Provider<LocaleSelectionPort> courseProvider) {
        return new MyLanguagesViewModel_Factory(languageProvider, preferencesProvider, settingsProvider, userProvider, stringsProvider, navigatorProvider, analyticsProvider, resourcesProvider, dialogProvider, contextProvider, languageUseCaseProvider, conflictProvider, courseProvider);
    }

    @Override
    public MyLanguagesViewModelImpl get() {
        // Arguments are evaluated left to right, so the providers run once each per call, in the
        // order the fields are declared. The argument order is positional and must match
        // MyLanguagesViewModelImpl's constructor. In this factory Context comes tenth, after the
        // DisplayAlertCommand.
        return new MyLanguagesViewModelImpl(languageProvider.get(), preferencesProvider.get(), settingsProvider.get(), userProvider.get(), stringsProvider.get(), navigatorProvider.get(), analyticsProvider.get(), resourcesProvider.get(), dialogProvider.get(), contextProvider.get(), languageUseCaseProvider.get(), conflictProvider.get(), courseProvider.get());
    }
}
