/*
 * RxJava Action that, when run, passes the event's name and payload to
 * MobileEngage.trackCustomEvent.
 */
package com.cydelix.mobile.android.core.common.tracking

import com.emarsys.mobileengage.MobileEngage
import io.reactivex.functions.Action

internal class EmarsysSendTask(private val event: EmarsysEvent) : Action {
    override fun run() {
        MobileEngage.trackCustomEvent(event.name, event.payload)
    }
}
