/*
 * Contract for asking whether a lesson is already downloaded.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.Single

interface LessonStatusChecker {
    fun isLessonDownloaded(lesson: Lesson2): Single<Boolean>
}
