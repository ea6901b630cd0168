/*
 * Flattens a Course into one LessonItem per lesson, in lesson order, each carrying the course id,
 * the course and the lesson; a course with no lessons gives an empty list.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.Course
import com.cydelix.mobile.android.core.domain.entities.LessonItem
import io.reactivex.functions.Function

internal object CourseLessonsMapper : Function<Course, List<LessonItem>> {
    override fun apply(course: Course): List<LessonItem> {
        return course.lessons.map { lesson ->
            LessonItem(
                course.id,
                course,
                lesson,
            )
        }
    }
}
