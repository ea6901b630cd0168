/*
 * Turns the auto-download mode into a scheduled warmup job request.
 */
package app.inject.factories

import com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode

internal class ReviewSessionWarmupScheduleConsumer : io.reactivex.functions.Consumer<AutoDownloadMode> {
    override fun accept(autoDownloadMode: AutoDownloadMode) {
        WarmupReviewSessionsJob.buildJob().also {
            // The flag is false only for AUTOMATIC_MOBILE. For example, MANUAL gives true, so
            // prepareSchedule enforces the network requirement.
            WarmupReviewSessionsJob.prepareSchedule(it, autoDownloadMode != AutoDownloadMode.AUTOMATIC_MOBILE).build().scheduleAsync()
        }
    }
}
