package app.lesson.download2

import io.reactivex.Completable

/**
 * Sync contract
 */
interface ContentSyncTask2 {

    /**
     * Performs the sync task and completes when it is done
     */
    fun syncContent(): Completable
}
