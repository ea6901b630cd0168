/*
 * Declares the Retrofit GET call that fetches the content release envelope for a locale, account
 * and learn language, with each value filled into its path segment.
 */
package app.data.remote.api

import com.cydelix.mobile.android.core.data.entities.ApiContentReleaseData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ContentReleaseApi {
    @GET("v2/{locale}/accounts/{uuid}/learn_languages/{learn_language_alpha3}/content_release")
    fun fetchContentRelease(
        @Path("locale") locale: String,
        @Path("uuid") uuid: String,
        @Path("learn_language_alpha3") learnLanguageAlpha3: String
    ): Single<ApiContentReleaseData>
}
