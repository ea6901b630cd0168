package app.inject.factories

import app.clock.JobIntervals
import com.evernote.android.job.JobRequest

internal class SendUnsyncedCompletionsSchedulerImpl : SendUnsyncedCompletionsScheduler {

    override fun scheduleJob(): Int {
        // Same builder steps as the vocabulary scheduler, but the interval is
        // sessionTimeoutMillis.
        return JobRequest.Builder(SendUnsyncedCompletionsJob.TAG).run {
            b(JobIntervals.sessionTimeoutMillis)
            a(JobRequest.NetworkType.CONNECTED)
            a(true)
            b(true)
            a().E()
        }
    }
}
