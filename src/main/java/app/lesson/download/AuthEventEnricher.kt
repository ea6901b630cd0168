/*
 * Builds a copy of the tracker's original event that carries the payload of the given event, then
 * adds the user's uuid to it.
 */
package app.lesson.download

import com.cydelix.mobile.android.core.common.tracking.models.Event
import com.cydelix.mobile.android.core.data.entities.ApiAuth
import io.reactivex.functions.Function

internal class AuthEventEnricher(
    private val parent: AuthenticatedEventTracker,
    private val event: Event
) : Function<ApiAuth, Event> {
    override fun apply(apiAuth: ApiAuth): Event = parent.event.copy(
        payload = event.payload
    ).apply {
        putString("uuid", apiAuth.uuid)
    }
}
