/*
 * Creates CopyableRepository instances from a language combination repository provider and a
 * substitutions cache provider. Each get call resolves both providers and builds a new repository.
 * The factory sits in the same package because the CopyableRepository constructor is
 * package-private.
 */
package app.lesson.download2;

import app.alphabet.repository.LanguageCombinationRepository;
import app.media.image.SubstitutionsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyableRepositoryFactory implements Factory<CopyableRepository> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepository;

  /**
   * Named preferences to match the CopyableRepository field, although it supplies a
   * SubstitutionsCache.
   */
  private final Provider<SubstitutionsCache> preferences;

  public CopyableRepositoryFactory(Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<SubstitutionsCache> preferences) {
    this.languageCombinationRepository = languageCombinationRepository;
    this.preferences = preferences;
  }

  public static CopyableRepositoryFactory create(Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<SubstitutionsCache> preferences) {
    return new CopyableRepositoryFactory(languageCombinationRepository, preferences);
  }

  @Override
  public CopyableRepository get() {
    return new CopyableRepository(languageCombinationRepository.get(), preferences.get());
  }
}
