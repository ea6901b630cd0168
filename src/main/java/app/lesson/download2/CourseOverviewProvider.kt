/*
 * Contract for looking up a course overview by uuid; the result may be empty.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.CourseOverview
import io.reactivex.Maybe

interface CourseOverviewProvider {
    fun get(courseOverviewUuid: String): Maybe<CourseOverview>
}
