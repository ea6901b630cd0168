package app.tracking

import com.cydelix.mobile.android.core.common.tracking.models.Event
import d.a.c.o

internal class CourseFiller(private val courseUuid: String) : o<Event, Event> {
    override fun apply(event: Event): Event = event.fillCourse()
    /**
     * Same key as CourseUuidFiller; used for the lesson list screen.
     */
    private fun Event.fillCourse(): Event {
        putString("course_uuid", courseUuid)
        return this
    }
}
