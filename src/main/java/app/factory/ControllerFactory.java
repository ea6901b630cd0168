/*
 * Supplies CubeTrainerPresenter instances through Dagger by holding five providers and resolving
 * them only when a presenter is requested. The static create method and the constructor do the
 * same thing, and each get call constructs a new presenter after pulling one value from every
 * provider.
 */
package app.factory;

import app.lesson.download2.LanguageCombinationSource;
import app.lesson.support.ImageProvider;
import app.lesson.support.LocaleCodeMap;
import app.media.config.MediaConfig;
import app.speech.GoogleSpeechRecognizer;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<CubeTrainerPresenter> {
    private final Provider<GoogleSpeechRecognizer> pageProvider;
    private final Provider<ImageProvider> viewProvider;
    private final Provider<LanguageCombinationSource> repositoryProvider;
    private final Provider<LocaleCodeMap> localeProvider;
    private final Provider<MediaConfig> sessionProvider;

    public ControllerFactory(
            Provider<GoogleSpeechRecognizer> pageProvider,
            Provider<ImageProvider> viewProvider,
            Provider<LanguageCombinationSource> repositoryProvider,
            Provider<LocaleCodeMap> localeProvider,
            Provider<MediaConfig> sessionProvider) {
        this.pageProvider = pageProvider;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.localeProvider = localeProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Static entry point that only forwards to the constructor.
     */
    public static ControllerFactory create(
            Provider<GoogleSpeechRecognizer> pageProvider,
            Provider<ImageProvider> viewProvider,
            Provider<LanguageCombinationSource> repositoryProvider,
            Provider<LocaleCodeMap> localeProvider,
            Provider<MediaConfig> sessionProvider) {
        return new ControllerFactory(
                pageProvider,
                viewProvider,
                repositoryProvider,
                localeProvider,
                sessionProvider);
    }

    @Override
    public CubeTrainerPresenter get() {
        // Arguments go in the order the presenter constructor takes them: recognizer, image
        // provider, language source, locale map, media config. Each provider is called once per
        // presenter, so a provider that builds new objects gives each presenter its own.
        return new CubeTrainerPresenter(
                pageProvider.get(),
                viewProvider.get(),
                repositoryProvider.get(),
                localeProvider.get(),
                sessionProvider.get());
    }
}
