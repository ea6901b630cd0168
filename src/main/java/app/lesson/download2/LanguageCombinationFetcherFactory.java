/*
 * Dagger factory that builds a LanguageCombinationFetcher around a LanguageCombinationRepository
 * provider.
 */
package app.lesson.download2;

import app.alphabet.repository.LanguageCombinationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageCombinationFetcherFactory implements Factory<LanguageCombinationFetcher> {
  private final Provider<LanguageCombinationRepository> apiClientProvider;

  public LanguageCombinationFetcherFactory(Provider<LanguageCombinationRepository> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LanguageCombinationFetcher get() {
    // The repository is resolved on each call, and each call returns a new fetcher. create does
    // the same job as the public constructor.
    return new LanguageCombinationFetcher(apiClientProvider.get());
  }

  public static LanguageCombinationFetcherFactory create(Provider<LanguageCombinationRepository> apiClientProvider) {
    return new LanguageCombinationFetcherFactory(apiClientProvider);
  }
}
