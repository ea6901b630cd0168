/*
 * Downloads the review session for the current user. zipAuthWithVersion resolves the language
 * combination, auth and content version, and ContentVersionFetchMapper turns that version into the
 * download manager's progress stream.
 */
package app.lesson.download2

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.LanguageCombinationRepository
import app.di.factory.core.DownloadManager
import app.di.factory.core.DownloadProgress
import app.di.factory.core.Review
import app.learning.platform.zipAuthWithVersion
import io.reactivex.schedulers.Schedulers

class ReviewSessionDownloadUseCase(
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val authRepository: AuthRepository,
    private val contentVersionRepository: ContentReleaseSource,
    internal val reviewTaskManager: DownloadManager<Review>
) : DownloadReviewSessionUseCase {

    /**
     * subscribeOn moves the repository lookups and the start of the download onto the IO
     * scheduler, whichever thread subscribes.
     */
    override fun downloadReviewSession(): io.reactivex.Observable<DownloadProgress> = zipAuthWithVersion(languageCombinationRepository,
        authRepository, contentVersionRepository)
        .flatMapObservable(ContentVersionFetchMapper(this))
        .subscribeOn(Schedulers.io())
}
