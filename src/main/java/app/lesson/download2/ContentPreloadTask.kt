/*
 * Contract for a task that prefetches content and reports only completion or error.
 */
package app.lesson.download2

import io.reactivex.Completable

interface ContentPreloadTask {
    fun prefetch(): Completable
}
