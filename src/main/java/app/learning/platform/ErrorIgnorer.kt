package app.learning.platform

/** Error listener that does nothing. */
internal object ErrorIgnorer : (Throwable) -> Unit {
    /**
     * Drops the throwable, so errors passed here are never reported.
     */
    override fun invoke(throwable: Throwable) { /* no-op */ }
}
