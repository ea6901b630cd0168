/*
 * Contract for clearing content, reporting completion or failure through a Completable.
 */
package app.lesson.download2

import io.reactivex.Completable

interface ContentCleaner {

    fun clearContent(): Completable
}
