/*
 * Looks up an already stored file for one descriptor, choosing the image or sound lookup of
 * FileCache by media type and casting the descriptor to match. BundledMediaCache wraps it in
 * Single.fromCallable, so an error thrown here moves that chain on to the network download.
 */
package app.media.cache

import app.media.cache2.FileCache
import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor
import com.cydelix.mobile.android.commons.media.entities.MediaType
import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.Callable

internal class FetchFileCallable(private val mediaStorage: FileCache, private val descriptor: MediaDescriptor) : Callable<File> {

    @Throws(FileNotFoundException::class)
    override fun call() = when (descriptor.mediaType) {
        MediaType.IMAGE -> mediaStorage.getImageFile(descriptor as ImageDescriptor)
        MediaType.SOUND -> mediaStorage.getSoundFile(descriptor as SoundDescriptor)
    }

}
