/*
 * Logs an error when reading the preference before scheduling fails; one shared instance.
 */
package app.inject.factories

internal class WarmupScheduleErrorLogger : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        timber.log.Timber.e(t, "failed preparing to schedule the job")
    }

    companion object {
        private val instance = WarmupScheduleErrorLogger()
        fun getInstance() = instance
    }
}
