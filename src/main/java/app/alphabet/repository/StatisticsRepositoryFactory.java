/*
 * Dagger factory that wraps the StatisticsDataSource from its provider in a new
 * StatisticsRepositoryImpl on each get(), so each instance has its own statistics subject. The
 * factory sits in this package because that constructor is package-private.
 */
package app.alphabet.repository;

import app.data.remote.api.StatisticsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsRepositoryFactory implements Factory<StatisticsRepositoryImpl> {
    private final Provider<StatisticsDataSource> apiProvider;

    public StatisticsRepositoryFactory(Provider<StatisticsDataSource> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static StatisticsRepositoryFactory create(Provider<StatisticsDataSource> apiProvider) {
        return new StatisticsRepositoryFactory(apiProvider);
    }

    @Override
    public StatisticsRepositoryImpl get() {
        return new StatisticsRepositoryImpl(apiProvider.get());
    }
}
