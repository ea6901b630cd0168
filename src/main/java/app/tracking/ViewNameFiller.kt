/*
 * Map step that writes the screen name under view_name into the event and returns that same event.
 */
package app.tracking

import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.functions.Function

internal class ViewNameFiller(private val viewName: String) : Function<Event, Event> {
    override fun apply(event: Event): Event = event.fillViewName()
    private fun Event.fillViewName(): Event {
        putString("view_name", viewName)
        return this
    }
}
