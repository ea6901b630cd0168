package app.learning.platform

/** Callback that does nothing. */
internal object NoOpTask : () -> Unit {
    /**
     * Empty callback for places that require one but need no action.
     */
    override fun invoke() { /* no-op */ }
}
