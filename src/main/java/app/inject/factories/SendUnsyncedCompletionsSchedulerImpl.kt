/*
 * Builds the periodic, connected-only request for SendUnsyncedCompletionsJob.
 */
package app.inject.factories

import app.clock.AppConfig
import com.evernote.android.job.JobRequest

internal class SendUnsyncedCompletionsSchedulerImpl : SendUnsyncedCompletionsScheduler {

    override fun scheduleJob(): Int {
        return JobRequest.Builder(SendUnsyncedCompletionsJob.TAG).run {
            // The period comes from AppConfig.sessionTimeoutMillis.
            setPeriodic(AppConfig.sessionTimeoutMillis)
            setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
            setRequirementsEnforced(true)
            // Rescheduling replaces the request with the same tag rather than duplicating it.
            setUpdateCurrent(true)
            build().schedule()
        }
    }
}
