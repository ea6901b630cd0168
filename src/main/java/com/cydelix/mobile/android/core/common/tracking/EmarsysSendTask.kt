package com.cydelix.mobile.android.core.common.tracking

import com.emarsys.mobileengage.b_2
import d.a.c.a_2

internal class EmarsysSendTask(private val event: EmarsysEvent) : a_2 {
    /**
     * Sends the name and payload as they stand, with no further filtering.
     */
    override fun run() {
        b_2.a(event.name, event.payload)
    }
}
