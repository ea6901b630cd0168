/*
 * Dagger factory for ReviewAvailabilityChecker, combining a LanguageCombinationRepository, an
 * AuthRepository and a ReviewSessionRepository. Storing providers defers every lookup until get
 * runs.
 */
package app.lesson.download2;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.ReviewSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewAvailabilityCheckerFactory implements Factory<ReviewAvailabilityChecker> {
  private final Provider<LanguageCombinationRepository> apiClientProvider;

  private final Provider<AuthRepository> schedulerProvider;

  private final Provider<ReviewSessionRepository> serviceProvider;

  public ReviewAvailabilityCheckerFactory(Provider<LanguageCombinationRepository> apiClientProvider,
      Provider<AuthRepository> schedulerProvider,
      Provider<ReviewSessionRepository> serviceProvider) {
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ReviewAvailabilityChecker get() {
    // Each call reads all three providers and constructs a new checker, passing the review session
    // repository last as the constructor expects.
    return new ReviewAvailabilityChecker(apiClientProvider.get(), schedulerProvider.get(), serviceProvider.get());
  }

  public static ReviewAvailabilityCheckerFactory create(Provider<LanguageCombinationRepository> apiClientProvider,
      Provider<AuthRepository> schedulerProvider,
      Provider<ReviewSessionRepository> serviceProvider) {
    return new ReviewAvailabilityCheckerFactory(apiClientProvider, schedulerProvider, serviceProvider);
  }
}
