/*
 * Logs an error when sending vocabulary updates fails; one shared instance.
 */
package app.inject.factories

internal class VocabularyUpdatesErrorLogger : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        timber.log.Timber.e(t, "Failed to send vocabulary updates")
    }

    companion object {
        private val instance = VocabularyUpdatesErrorLogger()
        fun getInstance() = instance
    }
}
