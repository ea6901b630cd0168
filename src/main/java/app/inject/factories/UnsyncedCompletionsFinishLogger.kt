/*
 * Logs when sending completions finishes; one shared instance.
 */
package app.inject.factories

internal class UnsyncedCompletionsFinishLogger : io.reactivex.functions.Action {
    override fun run() {
        timber.log.Timber.i("Finish sending completions to backend")
    }

    companion object {
        private val instance = UnsyncedCompletionsFinishLogger()
        fun getInstance() = instance
    }
}
