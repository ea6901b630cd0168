/*
 * Implements the reminder sync as an automatic lesson download: runWhenNetworkAllows gets the
 * connectivity checker, the auto-download preference and a PremiumDownloadAction built on this
 * instance. That action reads the download, next-lesson and availability use cases back through
 * the internal fields.
 */
package app.lesson.download2

import app.learning.platform.ConnectivityChecker
import app.learning.platform.runWhenNetworkAllows
import com.f2prateek.rx.preferences2.Preference
import com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode
import io.reactivex.Completable

internal class LessonAutoDownloader(
    private val contentDownloadPreference: Preference<AutoDownloadMode>,
    internal val downloadLessonUseCase: LessonDownloader2,
    internal val getNextLessonUseCase: GetNextLessonUseCase,
    internal val isUserPremiumUseCase: ContentAvailabilityCheck,
    private val networkUtils: ConnectivityChecker
) : LearningRemindersSync {

    override fun syncLearningReminders(): Completable {
        return runWhenNetworkAllows(
            networkUtils,
            contentDownloadPreference,
            PremiumDownloadAction(this)
        )
    }
}
