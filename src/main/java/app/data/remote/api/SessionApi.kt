/*
 * Declares the Retrofit POST that creates a session for a locale, sending the given string as the
 * Authorization header exactly as passed.
 */
package app.data.remote.api

import com.cydelix.mobile.android.core.data.entities.ApiSessionData
import io.reactivex.Single
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface SessionApi {

    @POST("v1.0.0/{locale}/session/")
    fun createSession(
        @Header("Authorization") authToken: String,
        @Path("locale") locale: String
    ): Single<ApiSessionData>
}
