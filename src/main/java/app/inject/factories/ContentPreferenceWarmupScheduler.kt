/*
 * Reads the auto-download preference once and passes its value to a consumer. Scheduling uses
 * ReviewSessionWarmupScheduleConsumer, cancelling uses SyncJobConsumer, and
 * WarmupScheduleErrorLogger logs any error.
 */
package app.inject.factories

import com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode

/**
 * Decide whether scheduling the warmup job or canceling it based on preferences
 */
internal class ContentPreferenceWarmupScheduler(
    private val contentDownloadPreference: com.f2prateek.rx.preferences2.Preference<AutoDownloadMode>
) : WarmupReviewSessionsJobScheduler {

    override fun scheduleWarmupJob() {
        // first(MANUAL) takes one value and completes, so later preference changes are not
        // followed. MANUAL is used if nothing is emitted.
        contentDownloadPreference
            .asObservable()
            .first(AutoDownloadMode.MANUAL)
            .subscribe(
                ReviewSessionWarmupScheduleConsumer(),
                WarmupScheduleErrorLogger.getInstance()
            )
    }

    override fun cancelWarmupJob() {
        contentDownloadPreference
            .asObservable()
            .first(AutoDownloadMode.MANUAL)
            .subscribe(SyncJobConsumer(), WarmupScheduleErrorLogger.getInstance())
    }
}
