/*
 * Abstraction for loading one lesson's learning data and reporting its completion. Every call is
 * scoped by locale, learn language, account uuid and content version, and returns an RxJava Single
 * or Completable.
 */
package app.lesson.remote

import com.cydelix.mobile.android.core.data.entities.caltatec.LearningData
import com.cydelix.mobile.android.core.data.entities.caltatec.LessonFinish
import io.reactivex.Completable
import io.reactivex.Single

interface LessonDataSource {
    /**
     * Both id and includeId identify the lesson. How they are mapped onto the request is left to
     * the implementation.
     */
    fun getLesson(locale: String, learnLanguage: String, uuid: String, contentVersion: String, id: String, includeId: String): Single<LearningData> // ktlint-disable max-line-length
    fun finishLesson(
        locale: String,
        learnLanguage: String,
        uuid: String,
        contentVersion: String,
        lessonIncludeId: String,
        finish: LessonFinish
    ): Completable
}
