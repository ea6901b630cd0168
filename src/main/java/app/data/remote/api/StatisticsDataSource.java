package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiStatistics;

import d.a.y;

/**
 * Callers receive ApiStatistics, not the ApiStatisticsData type the HTTP interface returns.
 */
public interface StatisticsDataSource {
    /**
     * Fetch the statistics for the given learn language.
     */
    y<ApiStatistics> getStatistics(String locale, String uuid, String learnLanguageAlpha3);
}
