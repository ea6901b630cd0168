/*
 * Fetches statistics through StatisticsDataSource and republishes each successful result to a
 * BehaviorSubject, which observeStatistics exposes.
 */
package app.alphabet.repository;

import app.data.remote.api.StatisticsDataSource;

import com.cydelix.mobile.android.core.data.entities.ApiStatistics;

import io.reactivex.subjects.Subject;
import io.reactivex.Observable;
import io.reactivex.Single;

public class StatisticsRepositoryImpl implements StatisticsRepository {

    private final StatisticsDataSource api;
    /**
     * The BehaviorSubject replays the latest value to new observers and emits nothing before the
     * first successful fetch. Failed fetches never reach it, so observers see no error.
     */
    private final Subject<ApiStatistics> statisticsSubject = io.reactivex.subjects.BehaviorSubject.create();

    StatisticsRepositoryImpl(StatisticsDataSource api) {
        this.api = api;
    }

    @Override
    public Single<ApiStatistics> fetchStatistics(final String locale, final String uiLanguage, final String learnLanguage) {
        return api.getStatistics(locale, uiLanguage, learnLanguage)
                .doOnSuccess(statisticsSubject::onNext);
    }

    @Override
    public Observable<ApiStatistics> observeStatistics() {
        return statisticsSubject;
    }
}
