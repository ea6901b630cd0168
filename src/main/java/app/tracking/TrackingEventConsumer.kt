/*
 * Receives each finished event from the reporter's Rx chain and forwards it to the reporter's
 * tracker.
 */
package app.tracking

import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.functions.Consumer

internal class TrackingEventConsumer(private val reporter: ScreenEventReporter) : Consumer<Event> {

    override fun accept(event: Event) { reporter.tracker.track(event) }
}
