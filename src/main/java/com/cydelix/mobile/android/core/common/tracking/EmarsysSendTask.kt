package com.cydelix.mobile.android.core.common.tracking

import com.emarsys.mobileengage.b_2
import io.reactivex.functions.Action

internal class EmarsysSendTask(private val event: EmarsysEvent) : Action {
    /**
     * Sends the name and payload as they stand, with no further filtering.
     */
    override fun run() {
        b_2.a(event.name, event.payload)
    }
}
