/*
 * Declares the Retrofit GET call for a learn language within a content release. Each entry of the
 * includes map is sent as a query parameter, using its key as the parameter name.
 */
package app.data.remote.api

import com.cydelix.mobile.android.core.data.entities.ApiLearnLanguageData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface LearnLanguageApi {
    @GET("v2/{locale}/accounts/{uuid}/content_releases/{content_release_id}/learn_languages/{learn_language_alpha3}/")
    fun getLearnLanguage(
        @Path("locale") locale: String,
        @Path("uuid") uuid: String,
        @Path("content_release_id") contentReleaseId: String,
        @Path("learn_language_alpha3") learnLanguageAlpha3: String,
        @QueryMap includes: Map<String, String>
    ): Single<ApiLearnLanguageData>
}
