/*
 * Stamps course_uuid and content_uuid onto each lesson score event it maps and returns that event;
 * null ids are passed through unchanged.
 */
package app.tracking

import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.functions.Function

internal class LessonScoreFiller(
    private val courseUuid: String?,
    private val contentUuid: String?
) : Function<Event, Event> {
    override fun apply(event: Event): Event = event.fillLessonScore()
    private fun Event.fillLessonScore(): Event {
        putString("course_uuid", courseUuid)
        putString("content_uuid", contentUuid)
        return this
    }
}
