/*
 * Lets a MediaCache be passed wherever a function from media descriptors to a Boolean Single is
 * expected. Each invocation delegates straight to exist with the given descriptors.
 */
package app.lesson.download2

import app.media.cache.MediaCache
import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor
import io.reactivex.Single

/**
 * Function reference to [MediaCache.exist] for the given receiver.
 */
class ExistenceCheckFunction(private val receiver: MediaCache)
    : (Iterable<MediaDescriptor>) -> Single<Boolean> {

    override operator fun invoke(p1: Iterable<MediaDescriptor>): Single<Boolean> {
        return receiver.exist(p1)
    }
}
