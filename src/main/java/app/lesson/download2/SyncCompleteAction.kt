package app.lesson.download2

import io.reactivex.functions.Action

/**
 * [Action] that notifies the syncer's listener once syncing has completed
 */
internal class SyncCompleteAction(
        private val syncSource: CompletionsSyncer
) : Action {
    override fun run() {
        // syncListener is read when the action runs, not when it is constructed.
        syncSource.warmupReviewSessionJobScheduler.scheduleWarmupJob()
    }
}
