/*
 * Creates SpeechRecognizerSync instances for Dagger from a language combination repository, a
 * SubstitutionsService and a SubstitutionsCache. The providers are only stored at construction,
 * and each get() resolves them in that order to build a new SpeechRecognizerSync.
 */
package app.lesson.download2;

import app.media.image.SubstitutionsCache;
import speech.api.SubstitutionsService;
import app.alphabet.repository.LanguageCombinationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeechRecognizerSyncFactory
    implements Factory<SpeechRecognizerSync> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  /**
   * Its type comes from the speech.api package, not from the repositories the other factories use.
   */
  private final Provider<SubstitutionsService> substitutionsServiceProvider;

  /**
   * The same SubstitutionsCache type that SpeechRecognitionSubstitutionsLoaderFactory supplies to
   * the loader, which reads files from it.
   */
  private final Provider<SubstitutionsCache> substitutionsCacheProvider;

  public SpeechRecognizerSyncFactory(
    Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
    Provider<SubstitutionsService> substitutionsServiceProvider,
    Provider<SubstitutionsCache> substitutionsCacheProvider) {
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.substitutionsServiceProvider = substitutionsServiceProvider;
    this.substitutionsCacheProvider = substitutionsCacheProvider;
  }

  public static SpeechRecognizerSyncFactory create(
    Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
    Provider<SubstitutionsService> substitutionsServiceProvider,
    Provider<SubstitutionsCache> substitutionsCacheProvider) {
    return new SpeechRecognizerSyncFactory(languageCombinationRepositoryProvider, substitutionsServiceProvider, substitutionsCacheProvider);
  }

  @Override
  public SpeechRecognizerSync get() {
    // Providers are resolved left to right, so an exception from one skips the rest and no
    // instance is built.
    return new SpeechRecognizerSync(languageCombinationRepositoryProvider.get(), substitutionsServiceProvider.get(), substitutionsCacheProvider.get());
  }
}
