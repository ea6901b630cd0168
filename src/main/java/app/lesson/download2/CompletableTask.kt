package app.lesson.download2

import io.reactivex.Completable

/**
 * A task that runs as a [Completable]
 */
interface CompletableTask {

    /**
     * Implementations report success or failure through the returned Completable.
     */
    fun runTask(): Completable
}
