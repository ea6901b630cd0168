/*
 * Writes the given course id under course_uuid into each event it maps, and returns the same Event
 * instance it was given.
 */
package app.tracking

import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.functions.Function

internal class CourseUuidFiller(private val courseUuid: String) : Function<Event, Event> {
    override fun apply(event: Event): Event = event.fillCourseUuid()
    private fun Event.fillCourseUuid(): Event {
        putString("course_uuid", courseUuid)
        return this
    }
}
