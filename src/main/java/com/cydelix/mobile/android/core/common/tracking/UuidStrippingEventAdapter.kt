/*
 * Serializer variant whose afterToJson removes any "event_uuid" carried in the payload; reading
 * its output back gives the event a fresh random uuid.
 */
package com.cydelix.mobile.android.core.common.tracking

import app.clock.Clock
import com.cydelix.mobile.android.core.common.tracking.models.Event

/**
 * Removes the `event_uuid` attribute from serialized events
 */
class UuidStrippingEventAdapter(clock: Clock) : AbstractEventAdapter(clock) {

    override fun afterToJson(payload: MutableMap<String, Any>, event: Event) {
        payload.remove("event_uuid")
    }
}
