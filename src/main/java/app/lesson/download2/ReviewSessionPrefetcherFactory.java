/*
 * Dagger factory that creates a ReviewSessionPrefetcher from a ReviewSessionRepository provider.
 */
package app.lesson.download2;

import app.alphabet.repository.ReviewSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewSessionPrefetcherFactory implements Factory<ReviewSessionPrefetcher> {
  private final Provider<ReviewSessionRepository> serviceProvider;

  public ReviewSessionPrefetcherFactory(Provider<ReviewSessionRepository> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ReviewSessionPrefetcher get() {
    // The repository is resolved at call time, and each call returns a new prefetcher.
    return new ReviewSessionPrefetcher(serviceProvider.get());
  }

  public static ReviewSessionPrefetcherFactory create(Provider<ReviewSessionRepository> serviceProvider) {
    return new ReviewSessionPrefetcherFactory(serviceProvider);
  }
}
