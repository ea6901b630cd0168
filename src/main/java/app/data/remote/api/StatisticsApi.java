/*
 * Retrofit endpoint that reads trainer item statistics for one learn language of an account, keyed
 * by locale, account uuid and language code.
 */
package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiStatisticsData;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface StatisticsApi {

  @GET("v1.0.0/{locale}/accounts/{uuid}/learn_languages/{learn_language_alpha3}/trainer_items/statistics/")
  Single<ApiStatisticsData> fetchStatistics(
      @Path("locale") String locale,
      @Path("uuid") String uuid,
      @Path("learn_language_alpha3") String learnLanguageAlpha3);
}
