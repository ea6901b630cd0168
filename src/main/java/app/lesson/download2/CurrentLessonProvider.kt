/*
 * Contract for reading the current lesson, which may be absent.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import io.reactivex.Maybe

interface CurrentLessonProvider {

    fun get(): Maybe<CurrentLesson>
}
