/*
 * Fetches statistics through StatisticsApi and converts the response wrapper into ApiStatistics;
 * arguments pass through in the same order, and errors skip the conversion.
 */
package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiStatistics;
import com.cydelix.mobile.android.core.data.entities.ApiStatisticsData;

import io.reactivex.Single;

public class StatisticsRepository implements StatisticsDataSource {

  private final StatisticsApi api;

  StatisticsRepository(StatisticsApi api) {
    this.api = api;
  }

  @Override
  public Single<ApiStatistics> getStatistics(String locale, String uuid, String learnLanguageAlpha3) {
    return api.fetchStatistics(locale, uuid, learnLanguageAlpha3).map(ApiStatisticsData::toStatistics);
  }
}
