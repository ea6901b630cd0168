/*
 * Supplies the deferred step run by ReviewSessionSyncImpl: it asks whether a review session is
 * stored locally and passes the answer to ReviewSessionAvailabilityHandler.
 */
package app.lesson.download2

import io.reactivex.Completable

internal class AvailableReviewSessionCheck internal constructor(internal val owner: ReviewSessionSyncImpl) : () -> Completable {

    override fun invoke(): Completable = owner.isReviewSessionAvailableLocallyUseCase.available().flatMapCompletable(ReviewSessionAvailabilityHandler(this))
}
