/*
 * Passes each event on unchanged to the hub's logger as the end of a stream.
 */
package app.lesson.ui

import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.functions.Consumer

internal class ResultEventConsumer(private val hub: AnalyticsHub) : Consumer<Event> {
    override fun accept(value: Event) {
        hub.logger.track(value)
    }
}
