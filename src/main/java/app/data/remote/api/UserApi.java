/*
 * Retrofit endpoints for the signed-in user: confirm the account, create or update it, and fetch
 * the current user, each scoped by locale.
 */
package app.data.remote.api;

import com.cydelix.mobile.android.core.data.entities.ApiUserData;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {

  @POST("v1.2.0/{locale}/users/me/user_confirmations/")
  Completable confirmUser(@Path("locale") String locale);

  /**
   * When dryRun is null, Retrofit leaves the dry_run query parameter out of the URL entirely.
   */
  @POST("v1.2.0/{locale}/users/")
  Single<ApiUserData> updateUser(
          @Path("locale") String locale,
          @Query("dry_run") Boolean dryRun,
          @Body ApiUserData user);

  /**
   * The path names no uuid, so the server picks the user.
   */
  @GET("v1.2.0/{locale}/users/me/")
  Single<ApiUserData> fetchUser(
          @Path("locale") String locale);
}
