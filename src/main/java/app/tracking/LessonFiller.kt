/*
 * Map step that puts course_uuid and content_uuid onto the event it returns; null ids are passed
 * to putString unchanged.
 */
package app.tracking

import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.functions.Function

internal class LessonFiller(private val courseUuid: String?,
                            private val contentUuid: String?) : Function<Event, Event> {

    override fun apply(event: Event): Event = event.fillLesson()

    private fun Event.fillLesson(): Event {
        putString("course_uuid", courseUuid)
        putString("content_uuid", contentUuid)
        return this
    }
}
