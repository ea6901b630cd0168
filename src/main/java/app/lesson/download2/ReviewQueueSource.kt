/*
 * Contract for an Observable of DownloadEventType values for the review queue.
 */
package app.lesson.download2

import app.di.factory.core.DownloadEventType
import io.reactivex.Observable

interface ReviewQueueSource {
    fun reviewQueue(): Observable<DownloadEventType>
}
