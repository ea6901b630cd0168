/*
 * On each emitted auto-download mode, builds the warm-up review sessions job with setExact(1000)
 * and schedules it.
 */
package app.inject.factories

import com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode
import io.reactivex.functions.Consumer

class SyncJobConsumer : Consumer<AutoDownloadMode> {
    override fun accept(autoDownloadMode: AutoDownloadMode) {
        val mode = AutoDownloadMode.AUTOMATIC_MOBILE
        WarmupReviewSessionsJob.buildJob()
                .setExact(1000)
                .build()
                .schedule()
    }
}
