/*
 * Streams the types of review download events that belong to the current user. zipAuth resolves
 * the language combination and auth, and ReviewTypeFilter then subscribes to the download
 * manager's events. It keeps only the events that ReviewDownloadFilter accepts for that
 * combination and maps each one to its type.
 */
package app.lesson.download2

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.LanguageCombinationRepository
import app.di.factory.core.DownloadEventType
import app.di.factory.core.DownloadManager
import app.di.factory.core.Review
import app.learning.platform.zipAuth

class ReviewTaskTypeStream(
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val authRepository: AuthRepository,
    internal val reviewDownloadManager: DownloadManager<Review>
) : ReviewQueueSource {

    override fun reviewQueue(): io.reactivex.Observable<DownloadEventType> {
        return zipAuth(languageCombinationRepository,
            authRepository)
            .flatMapObservable(ReviewTypeFilter(this))
    }
}
