/*
 * Supplies TrainerPresenter instances through Dagger from three providers. They are stored at
 * construction and not called until get runs, and create simply forwards to the constructor.
 */
package app.factory;

import app.lesson.download2.LanguageCombinationSource;
import app.lesson.support.ImageProvider;
import app.lesson.support.LocaleCodeMap;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<TrainerPresenter> {
    private final Provider<ImageProvider> viewProvider;
    private final Provider<LanguageCombinationSource> repositoryProvider;
    private final Provider<LocaleCodeMap> localeProvider;

    public PresenterFactory(
            Provider<ImageProvider> viewProvider,
            Provider<LanguageCombinationSource> repositoryProvider,
            Provider<LocaleCodeMap> localeProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.localeProvider = localeProvider;
    }

    public static PresenterFactory create(
            Provider<ImageProvider> viewProvider,
            Provider<LanguageCombinationSource> repositoryProvider,
            Provider<LocaleCodeMap> localeProvider) {
        return new PresenterFactory(viewProvider, repositoryProvider, localeProvider);
    }

    @Override
    public TrainerPresenter get() {
        // Each call asks every provider once and builds a new presenter, passing the image
        // provider, language source and locale map in that constructor order.
        return new TrainerPresenter(
                viewProvider.get(), repositoryProvider.get(), localeProvider.get());
    }
}
