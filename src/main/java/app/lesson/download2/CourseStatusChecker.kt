/*
 * Contract for an asynchronous Boolean status check on a given Lesson2.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.Single

interface CourseStatusChecker {

    fun checkCourseStatus(lesson2: Lesson2): Single<Boolean>
}
