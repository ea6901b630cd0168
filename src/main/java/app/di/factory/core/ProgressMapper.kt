/*
 * Turns a media list into a progress stream: it first emits 0 of N, where N is the list size, then
 * one value per downloader emission.
 */
package app.di.factory.core

import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class ProgressMapper(
        private val reviewTask: ReviewDownloadTask
) : Function<List<MediaDescriptor>, Observable<DownloadProgress>> {

    override fun apply(it: List<MediaDescriptor>): Observable<DownloadProgress> {
        // zip stops after N pairs even if the downloader emits more; each pair takes the
        // downloader's value as max and the count 1..N as progress.
        return reviewTask.mediaDownloader.downloadMedia(it)
                .zipWith(Observable.range(1, it.size), ProgressZipper())
                .startWith(DownloadProgress(it.size, 0))
    }

}
