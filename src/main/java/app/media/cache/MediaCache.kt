/*
 * Contract for resolving a descriptor to a local file, checking presence of several descriptors,
 * and cleanup.
 */
package app.media.cache

import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface MediaCache {

    operator fun get(mediaDescriptor: MediaDescriptor): Single<File>

    fun exist(descriptors: Iterable<MediaDescriptor>): Single<Boolean>

    fun cleanup(): Completable

}
