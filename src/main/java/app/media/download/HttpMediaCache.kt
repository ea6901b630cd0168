/*
 * Downloads one media item over HTTP: the descriptor's url(config) gives the address,
 * MediaDownloadApi streams the body, and DownloadResultMapper saves it into this instance's
 * mediaStorage through its owner reference.
 */
package app.media.download

import app.media.api.MediaDownloadApi
import app.media.cache2.FileCache
import app.media.config.MediaConfig
import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor
import io.reactivex.Single
import java.io.File

class HttpMediaCache internal constructor(
        private val config: MediaConfig,
        private val mediaApiClient: MediaDownloadApi,
        internal val mediaStorage: FileCache
) : MediaDownloader {

    override fun get(mediaDescriptor: MediaDescriptor): Single<File> {
        return mediaApiClient.get(mediaDescriptor.url(config))
                .map(DownloadResultMapper(this, mediaDescriptor))
    }

}
