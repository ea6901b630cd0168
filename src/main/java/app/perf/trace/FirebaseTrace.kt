/*
 * Adapts a Firebase Performance trace, created under the given name at construction, to
 * PerformanceTrace; putAttribute returns this same object for chaining.
 */
package app.perf.trace

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class FirebaseTrace(traceName: String) : PerformanceTrace {

    private val trace: Trace = FirebasePerformance.getInstance().newTrace(traceName)

    override fun putAttribute(name: String, value: String): PerformanceTrace = apply {
        trace.putAttribute(name, value)
    }

    override fun start() = trace.start()

    override fun stop() = trace.stop()


}
