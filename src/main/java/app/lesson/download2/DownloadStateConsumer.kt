package app.lesson.download2

import io.reactivex.functions.Consumer

/**
 * [Consumer] that takes a boolean value and performs a review action based on it
 */
internal class DownloadStateConsumer(
        private val vocabularyUpdate: VocabularyUpdateMapper
) : Consumer<Boolean> {

    /**
     * true suspends the review activity; false activates it.
     */
    override fun accept(b: Boolean) {
        if (b) {
            vocabularyUpdate.vocabularySync.warmupReviewSessionsJobScheduler.cancelWarmupJob()
        } else {
            vocabularyUpdate.vocabularySync.warmupReviewSessionsJobScheduler.scheduleWarmupJob()
        }
    }
}
