/*
 * Checks that every given descriptor is present in the cache's file storage. It sorts descriptors
 * into image and sound lists by media type, casting each to its concrete class, then asks storage
 * about each list.
 */
package app.media.cache

import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor
import com.cydelix.mobile.android.commons.media.entities.MediaType
import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor
import java.util.concurrent.Callable

internal class ExistsCallable(private val cache: BundledMediaCache, private val descriptors: Iterable<MediaDescriptor>) : Callable<Boolean> {

    override fun call(): Boolean {
        val images = ArrayList<ImageDescriptor>()
        val sounds = ArrayList<SoundDescriptor>()

        for (descriptor in descriptors) {
            when (descriptor.mediaType) {
                MediaType.IMAGE -> images.add(descriptor as ImageDescriptor)
                MediaType.SOUND -> sounds.add(descriptor as SoundDescriptor)
            }
        }

        // Both lists must pass; when any image is missing, the sound list is never checked.
        return cache.mediaStorage.hasAllImages(images) && cache.mediaStorage.hasAllSounds(sounds)
    }

}
