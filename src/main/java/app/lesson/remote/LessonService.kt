/*
 * Retrofit declaration of the two lesson endpoints. Both paths are built from the same locale,
 * account, content release and learn language segments. Fetching a lesson emits a single
 * LearningData, and posting a finish completes without a value.
 */
package app.lesson.remote

import com.cydelix.mobile.android.core.data.entities.caltatec.LearningData
import com.cydelix.mobile.android.core.data.entities.caltatec.LessonFinishData
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LessonService {

    @GET("v2/{locale}/accounts/{uuid}/content_releases/{content_release_id}/learn_languages/{learn_language_alpha3}/lessons/{lesson_id}/") // ktlint-disable max-line-length
    fun getLesson(
        @Path("locale") locale: String,
        @Path("learn_language_alpha3") learnLanguage: String,
        @Path("uuid") uuid: String,
        @Path("content_release_id") contentVersion: String,
        @Path("lesson_id") lessonId: String,
        @Query("context_id") includeId: String
    ): Single<LearningData>

    /**
     * Posts to the finishes collection under the lesson. The LessonFinishData body is serialized
     * by whichever converter the Retrofit instance is configured with.
     */
    @POST("v2/{locale}/accounts/{uuid}/content_releases/{content_release_id}/learn_languages/{learn_language_alpha3}/lessons/{lesson_id}/finishes/") // ktlint-disable max-line-length
    fun finishLesson(
        @Path("locale") locale: String,
        @Path("learn_language_alpha3") learnLanguage: String,
        @Path("uuid") uuid: String,
        @Path("content_release_id") contentVersion: String,
        @Path("lesson_id") lessonId: String,
        @Body finishData: LessonFinishData
    ): Completable
}
