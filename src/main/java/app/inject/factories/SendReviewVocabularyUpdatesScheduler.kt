/*
 * Schedules the vocabulary upload job and returns its job id.
 */
package app.inject.factories

internal interface SendReviewVocabularyUpdatesScheduler {
    fun scheduleJob(): Int
}
