/*
 * Retrofit definition of the HTTP GET that loads classified error data, filling each path segment
 * from a method argument.
 */
package app.di.sync

import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedErrorData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ClassifiedErrorService {

    /**
     * The lessonIncludeId argument fills the lesson_uuid segment.
     */
    @GET("v1.2.0/{locale}/accounts/{uuid}/learn_languages/{learn_language_alpha3}/lessons/{lesson_uuid}/item_errors/")
    fun fetch(
        @Path("locale") locale: String,
        @Path("learn_language_alpha3") learnLanguageAlpha3: String,
        @Path("uuid") uuid: String,
        @Path("lesson_uuid") lessonIncludeId: String
    ): Single<ClassifiedErrorData>
}
