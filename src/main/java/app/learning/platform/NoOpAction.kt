package app.learning.platform

/** Callback that does nothing. */
internal object NoOpAction : () -> Unit {
    /**
     * Does nothing; a default where a callback must be supplied.
     */
    override fun invoke() { /* no-op */ }
}
