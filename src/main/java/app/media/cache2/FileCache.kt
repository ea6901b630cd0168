/*
 * Contract for locating and creating local image and sound files by descriptor; get methods return
 * a file expected to exist, create methods prepare one to write into, and the hasAll checks report
 * whether every listed file is present.
 */
package app.media.cache2

import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor
import java.io.File

interface FileCache {
    fun createImageFile(imageDescriptor: ImageDescriptor): File
    fun getImageFile(imageDescriptor: ImageDescriptor): File
    fun hasAllImages(descriptors: List<ImageDescriptor>): Boolean
    fun createSoundFile(soundDescriptor: SoundDescriptor): File
    fun getSoundFile(soundDescriptor: SoundDescriptor): File
    fun hasAllSounds(descriptors: List<SoundDescriptor>): Boolean
    fun isAvailable(): Boolean
}
