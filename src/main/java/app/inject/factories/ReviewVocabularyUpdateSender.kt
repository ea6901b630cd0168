/*
 * Starts the review vocabulary upload in the background and only logs how it ends.
 */
package app.inject.factories

import app.lesson.download2.UpdateReviewVocabularyUseCase

internal fun sendReviewVocabularyUpdates(updateReviewVocabularyUseCase: UpdateReviewVocabularyUseCase) {

    // Both subscribing and observing happen on the io scheduler, so the caller is not blocked.
    updateReviewVocabularyUseCase.updateVocabulary()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.schedulers.Schedulers.io())
        .subscribe(
            VocabularyUpdatesFinishLogger.getInstance(),
            VocabularyUpdatesErrorLogger.getInstance()
        )
}
