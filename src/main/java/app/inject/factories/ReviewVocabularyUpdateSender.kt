package app.inject.factories

import app.lesson.download2.UpdateReviewVocabularyUseCase

/**
 * Nothing is returned to the caller; only the two loggers see the outcome.
 */
internal fun sendReviewVocabularyUpdates(updateReviewVocabularyUseCase: UpdateReviewVocabularyUseCase) {

    updateReviewVocabularyUseCase.updateVocabulary()
        .b(io.reactivex.schedulers.Schedulers.io())
        .a(io.reactivex.schedulers.Schedulers.io())
        .a(
            VocabularyUpdatesFinishLogger.getInstance(),
            VocabularyUpdatesErrorLogger.getInstance()
        )
}
