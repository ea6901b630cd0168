/*
 * Retrofit endpoint that lists the learn languages an account has within one content release.
 */
package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiLearnLanguagesData;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface LearnLanguagesApi {
  @GET("v2/{locale}/accounts/{uuid}/content_releases/{content_release_id}/learn_languages/")
  Single<ApiLearnLanguagesData> fetchLearnLanguages(@Path("locale") String locale,
                                               @Path("uuid") String uuid,
                                               @Path("content_release_id") String contentReleaseId);
}
