package app.inject.factories

import app.clock.AppConfig
import com.evernote.android.job.JobRequest

internal class DeleteUnusedContentSchedulerImpl : DeleteUnusedContentScheduler {
    override fun scheduleJob(): Int {
        // Uses AppConfig.cacheExpiryMillis; unlike the sync jobs, no network type is passed.
        return JobRequest.Builder("DeleteUnusedContentJob").run {
            setPeriodic(AppConfig.cacheExpiryMillis)
            setUpdateCurrent(true)
            build().schedule()
        }
    }
}
