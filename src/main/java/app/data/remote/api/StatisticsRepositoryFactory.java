package app.data.remote.api;

import c.a.d_2;

import javax.inject.Provider;

public final class StatisticsRepositoryFactory implements d_2<StatisticsRepository> {
  private final Provider<StatisticsApi> provider;

  public StatisticsRepositoryFactory(Provider<StatisticsApi> provider) {
    this.provider = provider;
  }

  @Override
  public StatisticsRepository get() {
    // Builds a new StatisticsRepository on each get(), around the StatisticsApi the provider
    // supplies.
    return new StatisticsRepository(provider.get());
  }

  public static StatisticsRepositoryFactory create(Provider<StatisticsApi> provider) {
    return new StatisticsRepositoryFactory(provider);
  }
}
