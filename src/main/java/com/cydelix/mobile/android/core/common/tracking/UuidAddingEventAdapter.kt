/*
 * Serializer variant whose afterToJson writes the event's eventUuid, so the identifier survives a
 * write and a later read through AbstractEventAdapter.
 */
package com.cydelix.mobile.android.core.common.tracking

import app.clock.Clock
import com.cydelix.mobile.android.core.common.tracking.models.Event

/**
 * Adds an `event_uuid` attribute to serialized events
 */
class UuidAddingEventAdapter(clock: Clock) : AbstractEventAdapter(clock) {

    override fun afterToJson(payload: MutableMap<String, Any>, event: Event) {
        payload["event_uuid"] = event.eventUuid
    }
}
