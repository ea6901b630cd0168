/*
 * Builds ReviewAlphabetUpdater instances for Dagger from providers for an
 * UpdateUserAlphabetUseCase, auth and a review session store. Each get() call resolves all three
 * providers and constructs a new updater.
 */
package app.lesson.download2;

import dagger.internal.Factory;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.ReviewSessionRepository;

import javax.inject.Provider;

public final class ReviewSessionLoaderFactory implements Factory<ReviewAlphabetUpdater> {
  private final Provider<UpdateUserAlphabetUseCase> updateUserAlphabetUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Because of the single-type import, ReviewSessionRepository here means the
   * app.alphabet.repository type, not the class of the same name in this package.
   */
  private final Provider<ReviewSessionRepository> reviewSessionStoreProvider;

  public ReviewSessionLoaderFactory(Provider<UpdateUserAlphabetUseCase> updateUserAlphabetUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ReviewSessionRepository> reviewSessionStoreProvider) {
    this.updateUserAlphabetUseCaseProvider = updateUserAlphabetUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.reviewSessionStoreProvider = reviewSessionStoreProvider;
  }

  /**
   * Static creator that forwards its arguments unchanged to the constructor.
   */
  public static ReviewSessionLoaderFactory create(Provider<UpdateUserAlphabetUseCase> updateUserAlphabetUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ReviewSessionRepository> reviewSessionStoreProvider) {
    return new ReviewSessionLoaderFactory(updateUserAlphabetUseCaseProvider, authRepositoryProvider, reviewSessionStoreProvider);
  }

  /**
   * Passes the use case, auth and store values in constructor order.
   */
  @Override
  public ReviewAlphabetUpdater get() {
    return new ReviewAlphabetUpdater(updateUserAlphabetUseCaseProvider.get(), authRepositoryProvider.get(), reviewSessionStoreProvider.get());
  }
}
