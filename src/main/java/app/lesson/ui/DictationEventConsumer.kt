/*
 * Passes every incoming event straight to the hub's logger, adding nothing and filtering nothing.
 */
package app.lesson.ui

import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.functions.Consumer

internal class DictationEventConsumer(private val hub: AnalyticsHub) : Consumer<Event> {
    override fun accept(value: Event) {
        hub.logger.track(value)
    }
}
