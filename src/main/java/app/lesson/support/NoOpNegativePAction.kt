/*
 * Default negative dialog action; invoking it does nothing.
 */
package app.lesson.support

internal object NoOpNegativePAction : () -> Unit {
    fun doNothing() {
        // do nothing
    }

    override fun invoke() {
        doNothing()
    }
}
