/*
 * Adds origin and status.value as string fields to the incoming event in place, then returns that
 * same event instance to the next stage.
 */
package app.inject.session.factory

import com.cydelix.mobile.android.core.common.tracking.models.Event
import io.reactivex.functions.Function

internal class PermissionEventMapper(
    private val origin: String,
    private val permissionStatus: MicrophonePermissionScreenTrackingEvents.PermissionStatus
) : Function<Event, Event> {

    override fun apply(t: Event): Event = t.apply {
        putString("origin", origin)
        putString("status", permissionStatus.value)
    }
}
