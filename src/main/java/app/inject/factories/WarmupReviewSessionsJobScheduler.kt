/*
 * Contract for scheduling and cancelling the review warmup job.
 */
package app.inject.factories

internal interface WarmupReviewSessionsJobScheduler {
    fun scheduleWarmupJob()
    fun cancelWarmupJob()
}
