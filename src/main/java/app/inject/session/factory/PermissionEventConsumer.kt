/*
 * The final consumer of the permission event chain, passing each mapped event unchanged to the
 * tracker's track method.
 */
package app.inject.session.factory

import com.cydelix.mobile.android.core.common.tracking.EventListener
import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.functions.Consumer

internal class PermissionEventConsumer(private val tracker: EventListener) : Consumer<Event> {
    override fun accept(event: Event) {
        tracker.track(event)
    }
}
