package app.alphabet.repository;

import com.cydelix.mobile.android.core.data.entities.ApiStatistics;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Pairs a single fetch with a stream that republishes fetch results to any number of observers.
 */
public interface StatisticsRepository {

    /**
     * Fetches the statistics from the API and publishes them to the observers of
     * observeStatistics().
     */
    Single<ApiStatistics> fetchStatistics(String locale, String uiLanguage, String learnLanguage);

    /**
     * Listen to the statistics updated after calling fetchStatistics().
     */
    Observable<ApiStatistics> observeStatistics();
}
