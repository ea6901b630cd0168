/*
 * Contract for a stream of review pack download progress, as ReviewDownloadSource supplies.
 */
package app.lesson.download2

import app.di.factory.core.DownloadProgress
import io.reactivex.Observable

interface ReviewPackSource {
    fun reviewPacks(): Observable<DownloadProgress>
}
