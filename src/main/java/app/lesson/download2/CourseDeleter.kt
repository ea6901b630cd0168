/*
 * Contract for removing one course, signalled through a Completable.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.Completable

interface CourseDeleter {

    fun delete(course: Course): Completable
}
