/*
 * Builds the ReviewSessionRepository of this package for Dagger. It uses providers for the store
 * type of the same simple name, the language combination and auth. Each get() call resolves the
 * three providers and constructs a new repository.
 */
package app.lesson.download2;

import dagger.internal.Factory;

import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.AuthRepository;

import javax.inject.Provider;

public final class ReviewSessionRepositoryFactory implements Factory<ReviewSessionRepository> {
  /**
   * The store type is fully qualified because ReviewSessionRepository, unqualified, names this
   * package's class that the factory builds.
   */
  private final Provider<app.alphabet.repository.ReviewSessionRepository> reviewSessionStoreProvider;

  private final Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ReviewSessionRepositoryFactory(
      Provider<app.alphabet.repository.ReviewSessionRepository> reviewSessionStoreProvider,
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.reviewSessionStoreProvider = reviewSessionStoreProvider;
    this.languageCombinationRepositoryProvider = languageCombinationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Static creator that forwards its arguments unchanged to the constructor.
   */
  public static ReviewSessionRepositoryFactory create(
      Provider<app.alphabet.repository.ReviewSessionRepository> reviewSessionStoreProvider,
      Provider<LanguageCombinationRepository> languageCombinationRepositoryProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new ReviewSessionRepositoryFactory(reviewSessionStoreProvider, languageCombinationRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Values go in constructor order: store first, then language combination, then auth.
   */
  @Override
  public ReviewSessionRepository get() {
    return new ReviewSessionRepository(reviewSessionStoreProvider.get(), languageCombinationRepositoryProvider.get(), authRepositoryProvider.get());
  }
}
