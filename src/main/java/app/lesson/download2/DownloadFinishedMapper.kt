/*
 * Maps any boolean to DOWNLOAD_FINISHED; DownloadedFilter runs first, so only true arrives here.
 */
package app.lesson.download2

import app.di.factory.core.DownloadEventType
import io.reactivex.functions.Function

object DownloadFinishedMapper : Function<Boolean, DownloadEventType> {
    override fun apply(v: Boolean) = DownloadEventType.DOWNLOAD_FINISHED
}
