package app.lesson.download2

import io.reactivex.functions.Action

/**
 * [Action] that schedules the review warm-up once syncing has completed
 */
internal class SyncCompleteAction(
        private val syncSource: CompletionsSyncer
) : Action {
    override fun run() {
        // The scheduler is read when the action runs, not when it is constructed.
        syncSource.warmupReviewSessionJobScheduler.scheduleWarmupJob()
    }
}
