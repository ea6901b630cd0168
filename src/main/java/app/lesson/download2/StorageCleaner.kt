/*
 * Contract for wiping stored data, reporting completion through a Completable.
 */
package app.lesson.download2

import io.reactivex.Completable

interface StorageCleaner {

    fun clean(): Completable
}
