/*
 * Default positive dialog action; invoking it does nothing.
 */
package app.lesson.support

internal object NoOpPositiveAction : () -> Unit {
    fun doNothing() {
        // do nothing
    }

    override fun invoke() {
        doNothing()
    }
}
