/*
 * Creates a named PerformanceTrace; FirebaseTraceFactory supplies Firebase-backed ones.
 */
package app.perf.trace

interface TraceFactory {

    fun newTrace(name: String): PerformanceTrace

}
