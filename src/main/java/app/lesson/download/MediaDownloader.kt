package app.lesson.download

import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor
import io.reactivex.Observable

/**
 * In LessonMediaDownloader each emission carries the total item count, not an index.
 */
interface MediaDownloader {

    /**
     * Starts the download of the provided media descriptors and
     * emits an item for each one that finishes.
     */
    fun downloadMedia(media: Iterable<MediaDescriptor>): Observable<Int>
}
