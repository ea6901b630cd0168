/*
 * Contract for starting a course's download as a Completable.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.Completable

interface CourseDownloader {

    fun downloadCourse(course: Course): Completable
}
