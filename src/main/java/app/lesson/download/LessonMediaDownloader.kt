/*
 * Downloads media through the media cache, one stream per descriptor on the given scheduler. The
 * streams are merged into one stream that emits the total task count as each finishes.
 */
package app.lesson.download

import app.media.cache.MediaCache
import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class LessonMediaDownloader(
    private val mediaRepository: MediaCache,
    private val lessonMediaDownloaderScheduler: Scheduler
) : MediaDownloader {

    private fun createDownloadTasks(media: Iterable<MediaDescriptor>): List<Observable<Boolean>> =
        media.map {
            // Non-network failures turn into false, so one bad item does not end the merge;
            // network failures still end it.
            mediaRepository
                .get(it)
                .toObservable()
                .map(FileFilters)
                .onErrorResumeNext(NetworkErrorHandler)
                .subscribeOn(lessonMediaDownloaderScheduler)
        }

    override fun downloadMedia(media: Iterable<MediaDescriptor>): Observable<Int> {
        val items = createDownloadTasks(media)
        return Observable.merge(items).map(DownloadCounter(items)).subscribeOn(Schedulers.io())
    }
}
