/*
 * When run, marks trace_finished_at as call_succeeded on the performance trace and then stops the
 * trace.
 */
package com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels

import app.perf.trace.PerformanceTrace
import io.reactivex.functions.Action

internal class CacheTraceSuccessAction(
    private val trace: PerformanceTrace
) : Action {

    override fun run() {
        trace.putAttribute(
            "trace_finished_at",
            "call_succeeded"
        )
        trace.stop()
    }
}
