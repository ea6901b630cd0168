/*
 * Sends each interaction event it receives directly to the hub's logger without changing it.
 */
package app.lesson.ui

import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.functions.Consumer

internal class InteractionEventConsumer(private val hub: AnalyticsHub) : Consumer<Event> {
    override fun accept(value: Event) {
        hub.logger.track(value)
    }
}
