/*
 * Acts as an RxJava consumer that passes each event it receives, as is, to the wrapped listener's
 * track call.
 */
package app.inject.session.factory

import com.cydelix.mobile.android.core.common.tracking.EventListener
import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.functions.Consumer

internal class ListenerEventConsumer(private val tracker: EventListener) : Consumer<Event> {
    override fun accept(event: Event) {
        tracker.track(event)
    }
}
