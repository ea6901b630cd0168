/*
 * Runs and builds the periodic warmup job. A scheduler's consumer creates the request with
 * buildJob and then prepareSchedule. Each periodic run calls the scheduler again before starting
 * the next review session download.
 */
package app.inject.factories

import app.clock.AppConfig
import app.lesson.download2.ReviewSessionSync
import com.evernote.android.job.Job
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobRequest

internal class WarmupReviewSessionsJob(
    private val warmupReviewSessionsJobScheduler: WarmupReviewSessionsJobScheduler,
    private val automaticDownloadNextReviewSessionBasedOnNetworkUseCase: ReviewSessionSync
) : Job() {

    override fun onRunJob(params: Job.Params): Job.Result {
        // When params.isPeriodic() is true, the job schedules its own next run before downloading.
        if (params.isPeriodic()) {
            warmupReviewSessionsJobScheduler.scheduleWarmupJob()
        }

        // The download runs without being awaited, so SUCCESS is returned either way. Completion
        // is ignored through NoOpAction, and a failure is only logged.
        automaticDownloadNextReviewSessionBasedOnNetworkUseCase.get()
            .subscribe(NoOpAction.getInstance(), WarmupNextReviewErrorLogger.getInstance())
        return Job.Result.SUCCESS
    }

    companion object {
        fun buildJob(): JobRequest.Builder = JobRequest.Builder(TAG).run {
            // This lets a repeated schedule from a periodic run replace the existing request with
            // the same tag.
            setUpdateCurrent(true)
            // run returns the lambda's last value, so this is needed to return the builder itself.
            this
        }

        fun prepareSchedule(builder: JobRequest.Builder, metered: Boolean): JobRequest.Builder {
            return builder.apply {
                // MIN_FLEX gives the smallest flex window the library allows for this period.
                setPeriodic(AppConfig.retentionMillis, JobRequest.MIN_FLEX)
                setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                // The network requirement is checked only when metered is true.
                // ReviewSessionWarmupScheduleConsumer passes false for AUTOMATIC_MOBILE and true
                // otherwise.
                setRequirementsEnforced(metered)
            }
        }

        /**
         * Call this method for de-scheduling the standard job request used to warm-up the next review
         */
        fun cancelJob() {
            JobManager.instance().cancelAllForTag(TAG)
        }

        /**
         * Private, so only this companion builds or cancels requests with this tag.
         */
        private const val TAG = "WarmupReviewSessionsJob"
    }
}
