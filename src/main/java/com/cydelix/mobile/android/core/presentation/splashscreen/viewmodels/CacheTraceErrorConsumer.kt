/*
 * Ends a performance trace on the error path by setting trace_finished_at to call_errored before
 * stopping it; the throwable is ignored.
 */
package com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels

import app.perf.trace.PerformanceTrace
import io.reactivex.functions.Consumer

internal class CacheTraceErrorConsumer(
    private val trace: PerformanceTrace
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        trace.putAttribute(
            "trace_finished_at",
            "call_errored"
        )
        trace.stop()
    }
}
