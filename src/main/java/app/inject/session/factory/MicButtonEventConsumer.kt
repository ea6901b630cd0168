/*
 * The final stage of the mic button event chain, handing each emitted event to the listener's
 * track method.
 */
package app.inject.session.factory

import com.cydelix.mobile.android.core.common.tracking.EventListener
import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.functions.Consumer

internal class MicButtonEventConsumer(private val tracker: EventListener) : Consumer<Event> {
    override fun accept(event: Event) {
        tracker.track(event)
    }
}
