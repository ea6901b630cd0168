/*
 * Builds CoursePrefetcher instances from providers for language combinations, auth data and a
 * Warmable. Each get call resolves the three providers and constructs a new prefetcher; the
 * factory stores only the providers.
 */
package app.lesson.download2;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.LanguageCombinationRepository;
import app.cache.warming.Warmable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePrefetcherFactory implements Factory<CoursePrefetcher> {
  private final Provider<LanguageCombinationRepository> languageCombinationRepository;

  private final Provider<AuthRepository> authRepository;

  /**
   * Typed as the Warmable interface, so whatever implementation the provider returns is passed
   * through as the third constructor argument.
   */
  private final Provider<Warmable> warmable;

  public CoursePrefetcherFactory(Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<AuthRepository> authRepository, Provider<Warmable> warmable) {
    this.languageCombinationRepository = languageCombinationRepository;
    this.authRepository = authRepository;
    this.warmable = warmable;
  }

  public static CoursePrefetcherFactory create(Provider<LanguageCombinationRepository> languageCombinationRepository,
      Provider<AuthRepository> authRepository, Provider<Warmable> warmable) {
    return new CoursePrefetcherFactory(languageCombinationRepository, authRepository, warmable);
  }

  @Override
  public CoursePrefetcher get() {
    return new CoursePrefetcher(languageCombinationRepository.get(), authRepository.get(), warmable.get());
  }
}
