/*
 * Logs when sending vocabulary updates finishes; one shared instance.
 */
package app.inject.factories

internal class VocabularyUpdatesFinishLogger : io.reactivex.functions.Action {
    override fun run() {
        timber.log.Timber.i("Finish sending the vocabulary updates")
    }

    companion object {
        private val instance = VocabularyUpdatesFinishLogger()
        fun getInstance() = instance
    }
}
