/*
 * Forwards each event it receives, as is, to the hub's logger for tracking.
 */
package app.lesson.ui

import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.functions.Consumer

internal class RecallEventConsumer(private val hub: AnalyticsHub) : Consumer<Event> {
    override fun accept(value: Event) {
        hub.logger.track(value)
    }
}
