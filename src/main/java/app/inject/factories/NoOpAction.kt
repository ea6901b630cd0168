/*
 * Does nothing when run; one shared instance serves every caller.
 */
package app.inject.factories

internal class NoOpAction : io.reactivex.functions.Action {
    override fun run() {}

    companion object {
        private val instance = NoOpAction()
        fun getInstance() = NoOpAction.instance
    }
}
