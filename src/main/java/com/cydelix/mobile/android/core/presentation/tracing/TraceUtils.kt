/*
 * Adds the finish-time attribute to a trace and then stops it, and a null trace is ignored.
 */
package com.cydelix.mobile.android.core.presentation.tracing

import app.perf.trace.PerformanceTrace

private const val TRACE_FINISHED_AT = "trace_finished_at"

fun PerformanceTrace?.finishTrace(finishedAt: String) {
    this?.putAttribute(TRACE_FINISHED_AT, finishedAt)
    this?.stop()
}
