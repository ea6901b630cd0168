/*
 * Handles the content version and availability flag produced by ContentDownloadSync. When the flag
 * is false it first signals the change listener. In every case it then starts the review download
 * for that version.
 */
package app.lesson.download2

import app.di.factory.core.downloadReview
import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import io.reactivex.functions.Consumer

/**
 * [Consumer] that starts the review download for a [ContentVersion].
 */
internal class LanguageAvailabilityConsumer(
        private val contentDownloadSync: ContentDownloadSync
) : Consumer<Pair<ContentVersion, Boolean>> {

    override fun accept(activeLanguagesAndReviewSessionPair: Pair<ContentVersion, Boolean>) {

        // No review session is available locally yet
        if (activeLanguagesAndReviewSessionPair.second.not()) {
            // onRemindersToggled(true) is called only for a false flag; a true flag goes straight
            // to the download.
            contentDownloadSync
                    .contentDownloadEvents
                    .onRemindersToggled(true)
        }

        val contentVersion = activeLanguagesAndReviewSessionPair.first
        // The download is keyed by the version's locale, learn language, user uuid and id, and any
        // value the call returns is discarded here.
        contentDownloadSync
                .downloadReviewTaskManager
                .downloadReview(
                        contentVersion.locale,
                        contentVersion.learnLanguageAlpha3,
                        contentVersion.userUuid,
                        contentVersion.id
                )
    }
}
