/*
 * Creates a new Firebase-backed trace for each requested name.
 */
package app.perf.trace

class FirebaseTraceFactory : TraceFactory {

    override fun newTrace(name: String) = FirebaseTrace(name)

}
