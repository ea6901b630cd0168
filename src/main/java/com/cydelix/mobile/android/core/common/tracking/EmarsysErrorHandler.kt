package com.cydelix.mobile.android.core.common.tracking

import d.a.c.g_2
import i.a.b_2

internal object EmarsysErrorHandler : g_2<Throwable> {
    /**
     * Receives failures from EmarsysEventTracker.send.
     */
    override fun accept(e: Throwable) {
        b_2.b(e, "Failed to track emarsys event")
    }
}
