/*
 * Contract for fetching a course by overview id and course id; the result may be empty.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.Maybe

interface CourseContentSource {

    fun getCourseContent(courseOverviewId: String, courseId: String): Maybe<Course>
}
