/*
 * Supplies SpeechRecognitionSubstitutionsLoader instances for Dagger from a language combination
 * repository, a substitutions cache and a moshi adapter for SpeechRecognitionSubstitutionsData.
 * The providers are stored untouched until get(). That call resolves the three in order and passes
 * them to the loader's package-private constructor, which is reachable because both classes share
 * a package.
 */
package app.lesson.download2;

import app.media.image.SubstitutionsCache;
import app.alphabet.repository.LanguageCombinationRepository;

import dagger.internal.Factory;

import com.cydelix.mobile.android.core.common.media.entities.SpeechRecognitionSubstitutionsData;
import com.squareup.moshi.JsonAdapter;

import javax.inject.Provider;

public final class SpeechRecognitionSubstitutionsLoaderFactory implements Factory<SpeechRecognitionSubstitutionsLoader> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<SubstitutionsCache> substitutionsCacheProvider;

  /**
   * Must yield an adapter for SpeechRecognitionSubstitutionsData; the loader uses it to parse the
   * cached file's JSON.
   */
  private final Provider<JsonAdapter<SpeechRecognitionSubstitutionsData>> adapterProvider;

  public SpeechRecognitionSubstitutionsLoaderFactory(
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<SubstitutionsCache> substitutionsCacheProvider,
      Provider<JsonAdapter<SpeechRecognitionSubstitutionsData>> adapterProvider) {
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.substitutionsCacheProvider = substitutionsCacheProvider;
    this.adapterProvider = adapterProvider;
  }

  public static SpeechRecognitionSubstitutionsLoaderFactory create(
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider,
      Provider<SubstitutionsCache> substitutionsCacheProvider,
      Provider<JsonAdapter<SpeechRecognitionSubstitutionsData>> adapterProvider) {
    return new SpeechRecognitionSubstitutionsLoaderFactory(languageCombinationRepositoryProvider, substitutionsCacheProvider, adapterProvider);
  }

  @Override
  public SpeechRecognitionSubstitutionsLoader get() {
    // Returns a new loader per call; the cache and adapter it receives are whatever their
    // providers return, shared or not.
    return new SpeechRecognitionSubstitutionsLoader(languageCombinationRepositoryProvider.get(), substitutionsCacheProvider.get(), adapterProvider.get());
  }
}
