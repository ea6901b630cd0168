/*
 * Implements the lesson data source by forwarding each call to the Retrofit LessonService. It only
 * reorders arguments and wraps the finish payload, and it adds no caching or error handling.
 */
package app.lesson.remote

import com.cydelix.mobile.android.core.data.entities.caltatec.LearningData
import com.cydelix.mobile.android.core.data.entities.caltatec.LessonFinish
import com.cydelix.mobile.android.core.data.entities.caltatec.LessonFinishData
import io.reactivex.Completable
import io.reactivex.Single

class LessonRemoteDataSource(
    private val service: LessonService
) : LessonDataSource {

    override fun getLesson(locale: String, learnLanguage: String, uuid: String, contentVersion: String, id: String, includeId: String): Single<LearningData> { // ktlint-disable max-line-length
        // includeId is passed into the service's lessonId slot, which fills the lesson_id path
        // segment. id is passed into includeId, which becomes the context_id query parameter.
        return service.getLesson(locale, learnLanguage, uuid, contentVersion, includeId, id)
    }

    override fun finishLesson(locale: String, learnLanguage: String, uuid: String, contentVersion: String, lessonIncludeId: String, finish: LessonFinish): Completable { // ktlint-disable max-line-length
        // The LessonFinish is wrapped in LessonFinishData because the service sends that type as
        // the request body. The lesson include id again fills lesson_id.
        val finishData = LessonFinishData(finish)
        return service.finishLesson(locale, learnLanguage, uuid, contentVersion, lessonIncludeId, finishData)
    }
}
