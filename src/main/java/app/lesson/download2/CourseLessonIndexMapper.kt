/*
 * Turns a lesson download event into an indexed event type whose index is the lesson's position in
 * the course's lessons list.
 */
package app.lesson.download2

import app.di.factory.core.DownloadDataEvent
import app.di.factory.core.DownloadEventType
import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.functions.Function

internal class CourseLessonIndexMapper(
    private val course: Course
) : Function<DownloadDataEvent<Lesson2>, IndexedValue<DownloadEventType>> {

    /**
     * indexOf gives -1 for a lesson not in this course, for example another course's lesson;
     * IndexNotNegativePredicate later drops those.
     */
    override fun apply(it: DownloadDataEvent<Lesson2>) = IndexedValue(course.lessons.indexOf(it.model), it.type)

}
