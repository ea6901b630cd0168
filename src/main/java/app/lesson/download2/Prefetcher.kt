/*
 * Contract for a prefetch step that runs as one Completable.
 */
package app.lesson.download2

import io.reactivex.Completable

interface Prefetcher {
    fun prefetch(): Completable
}
