/*
 * Logs an error when syncing completions fails; one shared instance.
 */
package app.inject.factories

internal class UnsyncedCompletionsErrorLogger : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        timber.log.Timber.e(t, "Failed to sync completions")
    }

    companion object {
        private val instance = UnsyncedCompletionsErrorLogger()
        fun getInstance() = instance
    }
}
