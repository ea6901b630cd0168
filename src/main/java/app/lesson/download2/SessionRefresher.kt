/*
 * Contract for refreshing the session, completing when the refresh is done.
 */
package app.lesson.download2

import io.reactivex.Completable

interface SessionRefresher {
    fun refresh(): Completable
}
