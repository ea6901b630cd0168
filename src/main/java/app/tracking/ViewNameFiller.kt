package app.tracking

import com.cydelix.mobile.android.core.common.tracking.models.Event
import d.a.c.o

internal class ViewNameFiller(private val viewName: String) : o<Event, Event> {
    override fun apply(event: Event): Event = event.fillViewName()
    /**
     * Mutates the event in place and returns that same instance.
     */
    private fun Event.fillViewName(): Event {
        putString("view_name", viewName)
        return this
    }
}
