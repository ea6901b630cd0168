package app.alphabet.repository;

import app.data.remote.api.StatisticsDataSource;

import com.cydelix.mobile.android.core.data.entities.ApiStatistics;

import d.a.k.a_2;
import d.a.k.d_2;
import d.a.p;
import d.a.y;

public class StatisticsRepositoryImpl implements StatisticsRepository {

    private final StatisticsDataSource api;
    /**
     * Every caller of observeStatistics gets this same object. Each fetch result is pushed into it
     * through onNext.
     */
    private final d_2<ApiStatistics> statisticsSubject = a_2.b();

    StatisticsRepositoryImpl(StatisticsDataSource api) {
        this.api = api;
    }

    @Override
    public y<ApiStatistics> fetchStatistics(final String locale, final String uiLanguage, final String learnLanguage) {
        return api.fetchStatistics(locale, uiLanguage, learnLanguage)
                .d(statisticsSubject::onNext);
    }

    @Override
    public p<ApiStatistics> observeStatistics() {
        // Returned as it is, not wrapped.
        return statisticsSubject;
    }
}
