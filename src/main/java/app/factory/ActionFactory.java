/*
 * Supplies LanguageTrainerLoader instances through Dagger. create wraps the two providers in a
 * factory, and each get call builds a fresh loader from whatever the providers return at that
 * moment.
 */
package app.factory;

import app.lesson.download2.LanguageCombinationSource;
import app.lesson.support.LocaleCodeMap;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionFactory implements Factory<LanguageTrainerLoader> {
    private final Provider<LanguageCombinationSource> repositoryProvider;
    private final Provider<LocaleCodeMap> localeProvider;

    public ActionFactory(
            Provider<LanguageCombinationSource> repositoryProvider,
            Provider<LocaleCodeMap> localeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localeProvider = localeProvider;
    }

    public static ActionFactory create(
            Provider<LanguageCombinationSource> repositoryProvider,
            Provider<LocaleCodeMap> localeProvider) {
        return new ActionFactory(repositoryProvider, localeProvider);
    }

    @Override
    public LanguageTrainerLoader get() {
        // The providers are queried here rather than in the constructor, so nothing is resolved
        // until a loader is requested.
        return new LanguageTrainerLoader(repositoryProvider.get(), localeProvider.get());
    }
}
