/*
 * Retrofit endpoints for an account's vocabulary in one learn language: read it whole, read it a
 * page at a time, or replace it with a PUT. All three share one URL and the same filter,
 * interaction_type, package_id and q query keys, so a read and an update built from the same query
 * values address the same set of items.
 */
package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiUpdatedVocabularyData;
import com.cydelix.mobile.android.core.data.entities.ApiVocabularyData;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VocabularyApi {

  @GET("v1.1.0/{locale}/accounts/{uuid}/learn_languages/{learn_language_alpha3}/vocabulary/")
  Single<ApiVocabularyData> fetchVocabulary(
      @Path("locale") String locale,
      @Path("uuid") String uuid,
      @Path("learn_language_alpha3") String learnLanguageAlpha3,
      @Query("filter") String filter,
      @Query("interaction_type") String interactionType,
      @Query("package_id") String packageId,
      @Query("q") String query);

  /**
   * Same request as fetchVocabulary plus limit and offset, both sent as strings; Retrofit drops
   * any query value that is null, so a null limit or offset leaves that key out.
   */
  @GET("v1.1.0/{locale}/accounts/{uuid}/learn_languages/{learn_language_alpha3}/vocabulary/")
  Single<ApiVocabularyData> fetchVocabularyPage(
      @Path("locale") String locale,
      @Path("uuid") String uuid,
      @Path("learn_language_alpha3") String learnLanguageAlpha3,
      @Query("filter") String filter,
      @Query("interaction_type") String interactionType,
      @Query("package_id") String packageId,
      @Query("q") String query,
      @Query("limit") String limit,
      @Query("offset") String offset);

  /**
   * The query keys select which vocabulary the PUT applies to, and the body carries the changes;
   * the Completable reports only success or failure.
   */
  @PUT("v1.1.0/{locale}/accounts/{uuid}/learn_languages/{learn_language_alpha3}/vocabulary/")
  Completable updateVocabulary(
      @Path("locale") String locale,
      @Path("uuid") String uuid,
      @Path("learn_language_alpha3") String learnLanguageAlpha3,
      @Query("filter") String filter,
      @Query("interaction_type") String interactionType,
      @Query("package_id") String packageId,
      @Query("q") String query,
      @Body ApiUpdatedVocabularyData updated
  );
}
