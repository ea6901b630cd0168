package app.inject.factories

import app.lesson.download2.UpdateReviewVocabularyUseCase

/**
 * Nothing is returned to the caller; only the two loggers see the outcome.
 */
internal fun sendReviewVocabularyUpdates(updateReviewVocabularyUseCase: UpdateReviewVocabularyUseCase) {

    updateReviewVocabularyUseCase.updateVocabulary()
        .b(d.a.j.b_2.b())
        .a(d.a.j.b_2.b())
        .a(
            VocabularyUpdatesFinishLogger.getInstance(),
            VocabularyUpdatesErrorLogger.getInstance()
        )
}
