package app.tracking

import com.cydelix.mobile.android.core.common.tracking.models.Event
import d.a.c.g_2

internal class TrackingEventConsumer(private val reporter: ScreenEventReporter) : g_2<Event> {

    /**
     * Terminal step: hands each filled event to the reporter's tracker.
     */
    override fun accept(event: Event) { reporter.tracker.track(event) }
}
