package app.inject.factories

import app.clock.JobIntervals
import com.evernote.android.job.JobRequest

internal class DeleteUnusedContentSchedulerImpl : DeleteUnusedContentScheduler {
    override fun scheduleJob(): Int {
        // Uses JobIntervals.cacheExpiryMillis; unlike the sync jobs, no network type is passed.
        return JobRequest.Builder("DeleteUnusedContentJob").run {
            setPeriodic(JobIntervals.cacheExpiryMillis)
            setUpdateCurrent(true)
            build().schedule()
        }
    }
}
