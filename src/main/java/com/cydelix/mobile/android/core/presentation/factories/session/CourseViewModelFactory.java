/*
 * Builds a new DeeplinkHandlerImpl on every get() call from a DisplayAlertCommand, a
 * LanguageCombinationSource and a LanguageCombinationResolver, each taken from its stored provider
 * only at that moment.
 */
package com.cydelix.mobile.android.core.presentation.factories.session;

import app.lesson.download2.LanguageCombinationResolver;
import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.presentation.alert.DisplayAlertCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseViewModelFactory implements Factory<DeeplinkHandlerImpl> {
    /**
     * Supplies the DisplayAlertCommand passed first to the handler; go by each field's Provider
     * type, not its name.
     */
    private final Provider<DisplayAlertCommand> courseRepositoryProvider;

    private final Provider<LanguageCombinationSource> progressProvider;

    private final Provider<LanguageCombinationResolver> settingsProvider;

    public CourseViewModelFactory(Provider<DisplayAlertCommand> courseRepositoryProvider,
            Provider<LanguageCombinationSource> progressProvider,
            Provider<LanguageCombinationResolver> settingsProvider) {
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.progressProvider = progressProvider;
        this.settingsProvider = settingsProvider;
    }

    public static CourseViewModelFactory newInstance(
            Provider<DisplayAlertCommand> courseRepositoryProvider,
            Provider<LanguageCombinationSource> progressProvider,
            Provider<LanguageCombinationResolver> settingsProvider) {
        return new CourseViewModelFactory(courseRepositoryProvider, progressProvider, settingsProvider);
    }

    /**
     * Queries the three providers once each, in the order alert command, language combination
     * source, resolver, matching the handler constructor's parameters.
     */
    @Override
    public DeeplinkHandlerImpl get() {
        return new DeeplinkHandlerImpl(courseRepositoryProvider.get(), progressProvider.get(), settingsProvider.get());
    }
}
