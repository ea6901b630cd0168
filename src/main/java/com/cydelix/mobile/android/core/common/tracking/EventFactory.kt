/*
 * Builds an Event from a clock, name and version, then adds the user agent string and device
 * identifier to it under "user_agent" and "meta_udid".
 */
package com.cydelix.mobile.android.core.common.tracking

import app.clock.Clock
import app.device.DeviceIdentifier
import app.device.UserAgentSource
import com.cydelix.mobile.android.core.common.tracking.models.Event

fun createEvent(clock: Clock, name: String, version: Int, userAgentBuilder: UserAgentSource, deviceIdentifier: DeviceIdentifier): Event {
    return Event(clock, name, version).apply {
        putString("user_agent", userAgentBuilder.build())
        putString("meta_udid", deviceIdentifier.get())
    }
}
