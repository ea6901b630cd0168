package app.inject.factories

/**
 * Shared by scheduleWarmupJob and cancelWarmupJob; errors are logged and dropped.
 */
internal class WarmupScheduleErrorLogger : d.a.c.g_2<Throwable> {
    override fun accept(t: Throwable) {
        i.a.b_2.b(t, "failed preparing to schedule the job")
    }

    companion object {
        private val instance = WarmupScheduleErrorLogger()
        fun getInstance() = instance
    }
}
