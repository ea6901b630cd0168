/*
 * Logs an error when downloading the next review fails; one shared instance.
 */
package app.inject.factories

internal class WarmupNextReviewErrorLogger : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        timber.log.Timber.e(t, "failed downloading the next review")
    }

    companion object {
        private val instance = WarmupNextReviewErrorLogger()
        fun getInstance() = instance
    }
}
