/*
 * Contract for fetching the next current lesson, optionally keyed by an include id.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import io.reactivex.Single

interface GetNextLessonUseCase {
    fun get(lessonIncludeId: String? = null): Single<CurrentLesson>
}
