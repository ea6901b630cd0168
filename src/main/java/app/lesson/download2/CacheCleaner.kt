/*
 * Contract for a clear operation that reports completion or failure as a Completable.
 */
package app.lesson.download2

import io.reactivex.Completable

interface CacheCleaner {
    fun clear(): Completable
}
