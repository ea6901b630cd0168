package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiStatistics;

import io.reactivex.Single;

/**
 * Callers receive ApiStatistics, not the ApiStatisticsData type the HTTP interface returns.
 */
public interface StatisticsDataSource {
    /**
     * Fetch the statistics for the given learn language.
     */
    Single<ApiStatistics> getStatistics(String locale, String uuid, String learnLanguageAlpha3);
}
