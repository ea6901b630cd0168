/*
 * Builds the periodic request for SendReviewVocabularyUpdatesJob.
 */
package app.inject.factories

import app.clock.AppConfig
import com.evernote.android.job.JobRequest

internal class SendReviewVocabularyUpdatesSchedulerImpl : SendReviewVocabularyUpdatesScheduler {

    override fun scheduleJob(): Int {
        return JobRequest.Builder(SendReviewVocabularyUpdatesJob.TAG).run {
            // The period comes from AppConfig.syncIntervalMillis.
            setPeriodic(AppConfig.syncIntervalMillis)
            setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
            // The job runs only while connected.
            setRequirementsEnforced(true)
            // setUpdateCurrent replaces an existing request with the same tag instead of adding
            // another one.
            setUpdateCurrent(true)
            build().schedule()
        }
    }
}
