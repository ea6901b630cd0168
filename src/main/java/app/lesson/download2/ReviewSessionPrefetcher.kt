/*
 * Clears stored review sessions through the repository, subscribing to the clearing on the IO
 * scheduler.
 */
package app.lesson.download2

import app.alphabet.repository.ReviewSessionRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class ReviewSessionPrefetcher(
    private val reviewSessionRepository: ReviewSessionRepository
) : ContentCleaner {
    /**
     * Completes when the repository's clearing completes, and passes on any error.
     */
    override fun clearContent(): Completable {
        return reviewSessionRepository.clearSessions()
            .subscribeOn(Schedulers.io())
    }
}
