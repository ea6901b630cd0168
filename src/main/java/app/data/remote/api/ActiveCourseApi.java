/*
 * Declares the Retrofit call that stores an account's chosen active course for one learn language
 * inside a content release; the returned Completable reports only success or failure.
 */
package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiActiveCourseData;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ActiveCourseApi {

  @PUT("v2/{locale}/accounts/{uuid}/content_releases/{content_release_id}/learn_languages/{learn_language_alpha3}/active_course/")
  Completable updateActiveCourse(@Path("locale") String locale,
                                           @Path("uuid") String uuid,
                                           @Path("content_release_id") String contentReleaseId,
                                           @Path("learn_language_alpha3") String learnLanguageAlpha3,
                                           @Body ApiActiveCourseData active_course);
}
