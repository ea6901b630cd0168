/*
 * Contract for a task that syncs content and reports only completion or error.
 */
package app.lesson.download2

import io.reactivex.Completable

interface ContentSyncTask {
    fun sync(): Completable
}
