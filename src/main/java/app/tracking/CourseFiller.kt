/*
 * Map step in an Rx chain that writes the course id under course_uuid and returns that same event.
 */
package app.tracking

import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.functions.Function

internal class CourseFiller(private val courseUuid: String) : Function<Event, Event> {
    override fun apply(event: Event): Event = event.fillCourse()
    private fun Event.fillCourse(): Event {
        putString("course_uuid", courseUuid)
        return this
    }
}
