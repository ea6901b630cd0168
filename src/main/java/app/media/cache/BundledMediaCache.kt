/*
 * Resolves media descriptors to local files through a three-step fallback, and hands presence
 * checks and cleanup to callable and action helpers that read the shared mediaStorage. exist and
 * cleanup do their work only when the returned Single or Completable is subscribed.
 */
package app.media.cache

import app.media.cache2.FileCache
import app.media.cache2.RemoteFileSource
import app.media.download.MediaDownloader
import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

class BundledMediaCache(private val bundledContentMediaStorage: RemoteFileSource, private val mediaService: MediaDownloader, internal val mediaStorage: FileCache) : MediaCache {

    override fun get(mediaDescriptor: MediaDescriptor): Single<File> {
        // Bundled content is tried first; if that fails, the file already in mediaStorage is read;
        // if that also fails, the item is downloaded through mediaService.
        return bundledContentMediaStorage.download(mediaDescriptor).onErrorResumeNext(
                fetchFile(mediaStorage, mediaDescriptor).onErrorResumeNext(mediaService.get(mediaDescriptor)))
    }

    override fun exist(descriptors: Iterable<MediaDescriptor>): Single<Boolean> {
        return Single.fromCallable(ExistsCallable(this, descriptors))
    }

    override fun cleanup(): Completable {
        return Completable.fromAction(CleanupAction(this))
    }

    private fun fetchFile(storage: FileCache, descriptor: MediaDescriptor): Single<File> {
        return Single.fromCallable(FetchFileCallable(storage, descriptor))
    }

}
