/*
 * Dagger factory for StatisticsFetcher. Being in the same package lets it call that class's
 * package-private constructor. It holds providers for the LanguageCombinationRepository,
 * AuthRepository, StatisticsRepository and ReviewSessionRepository the fetcher chains together.
 */
package app.lesson.download2;

import app.alphabet.repository.AuthRepository;
import app.alphabet.repository.LanguageCombinationRepository;
import app.alphabet.repository.ReviewSessionRepository;
import app.alphabet.repository.StatisticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsFetcherFactory implements Factory<StatisticsFetcher> {
  private final Provider<LanguageCombinationRepository> apiClientProvider;

  private final Provider<AuthRepository> schedulerProvider;

  private final Provider<StatisticsRepository> mapperProvider;

  private final Provider<ReviewSessionRepository> statisticsServiceProvider;

  public StatisticsFetcherFactory(Provider<LanguageCombinationRepository> apiClientProvider,
      Provider<AuthRepository> schedulerProvider,
      Provider<StatisticsRepository> mapperProvider,
      Provider<ReviewSessionRepository> statisticsServiceProvider) {
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
    this.statisticsServiceProvider = statisticsServiceProvider;
  }

  @Override
  public StatisticsFetcher get() {
    // Each call resolves all four providers and builds a new fetcher. The statistics repository is
    // passed third and the review session repository fourth, the order in which the fetcher uses
    // them.
    return new StatisticsFetcher(apiClientProvider.get(), schedulerProvider.get(), mapperProvider.get(), statisticsServiceProvider.get());
  }

  public static StatisticsFetcherFactory create(Provider<LanguageCombinationRepository> apiClientProvider,
      Provider<AuthRepository> schedulerProvider,
      Provider<StatisticsRepository> mapperProvider,
      Provider<ReviewSessionRepository> statisticsServiceProvider) {
    return new StatisticsFetcherFactory(apiClientProvider, schedulerProvider, mapperProvider, statisticsServiceProvider);
  }
}
