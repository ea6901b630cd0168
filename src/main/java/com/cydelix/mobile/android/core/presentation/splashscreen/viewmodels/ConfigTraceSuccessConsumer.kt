/*
 * Uses the fetched ApiClientConfig only as a signal: it sets trace_finished_at to call_succeeded
 * and stops the trace, so the config is never read and a null value is accepted.
 */
package com.cydelix.mobile.android.core.presentation.splashscreen.viewmodels

import app.perf.trace.PerformanceTrace
import com.cydelix.mobile.android.core.data.entities.ApiClientConfig
import io.reactivex.functions.Consumer

internal class ConfigTraceSuccessConsumer(
    private val trace: PerformanceTrace
) : Consumer<ApiClientConfig> {

    override fun accept(t: ApiClientConfig?) {
        trace.putAttribute(
            "trace_finished_at",
            "call_succeeded"
        )
        trace.stop()
    }
}
