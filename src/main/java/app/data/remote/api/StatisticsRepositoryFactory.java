/*
 * Dagger factory for StatisticsRepository: each get() builds a new repository with the
 * StatisticsApi the provider returns at that moment, and create() wraps the constructor.
 */
package app.data.remote.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsRepositoryFactory implements Factory<StatisticsRepository> {
  private final Provider<StatisticsApi> provider;

  public StatisticsRepositoryFactory(Provider<StatisticsApi> provider) {
    this.provider = provider;
  }

  @Override
  public StatisticsRepository get() {
    return new StatisticsRepository(provider.get());
  }

  public static StatisticsRepositoryFactory create(Provider<StatisticsApi> provider) {
    return new StatisticsRepositoryFactory(provider);
  }
}
