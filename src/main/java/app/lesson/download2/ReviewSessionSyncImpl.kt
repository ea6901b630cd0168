/*
 * Keeps the review session in sync. get wraps AvailableReviewSessionCheck in runWhenNetworkAllows
 * together with the connectivity checker and the auto-download preference. The check reads the
 * availability provider, the listener and the download use case back from this object through its
 * internal fields.
 */
package app.lesson.download2

import app.di.factory.reminder.ReminderChangeListener
import app.learning.platform.ConnectivityChecker
import app.learning.platform.runWhenNetworkAllows
import com.f2prateek.rx.preferences2.Preference
import com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode
import io.reactivex.Completable

internal class ReviewSessionSyncImpl(
    private val contentDownloadPreference: Preference<AutoDownloadMode>,
    internal val downloadReviewSessionUseCase: DownloadReviewSessionUseCase,
    private val networkUtils: ConnectivityChecker,
    internal val isReviewSessionAvailableLocallyUseCase: AvailabilityProvider,
    internal val contentDownloadEvents: ReminderChangeListener
) : ReviewSessionSync {

    /**
     * The locale, language and uuid arguments are ignored, and warming runs exactly the same sync
     * as get.
     */
    override fun warm(locale: String, learnLanguageAlpha3: String, uuid: String) = get()

    override fun get(): Completable {
        return runWhenNetworkAllows(
            networkUtils, contentDownloadPreference,
            AvailableReviewSessionCheck(this)
        )
    }
}
