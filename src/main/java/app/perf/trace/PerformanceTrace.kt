package app.perf.trace

/**
 * Timing trace that callers can tag with string attributes, then start and stop.
 */
interface PerformanceTrace {

    /**
     * Sets an attribute to the specified value in this trace.
     *
     * @param name name of the attribute.
     * @param value value of the attribute.
     *
     * @return
     * reference to the trace.
     */
    fun putAttribute(name: String, value: String): PerformanceTrace

    /**
     * Starts clock timer for the trace.
     */
    fun start()

    /**
     * Stops clock timer for the trace.
     */
    fun stop()

}
