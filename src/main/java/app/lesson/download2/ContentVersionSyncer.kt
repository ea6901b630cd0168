/*
 * Contract for a synchronisation step whose only result is completion or an error.
 */
package app.lesson.download2

import io.reactivex.Completable

interface ContentVersionSyncer {

    fun sync(): Completable
}
