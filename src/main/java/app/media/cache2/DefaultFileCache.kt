/*
 * Maps media descriptors to files named by their fileName, keeping images under the config's
 * cacheDirectory and sounds under its tempDirectory. Create methods make the file and its missing
 * parent directories, get methods return it only if it already exists, and the hasAll checks test
 * every name. isAvailable wipes both directory trees.
 */
package app.media.cache2

import app.media.config.MediaConfig
import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import com.cydelix.mobile.android.commons.media.entities.MediaDescriptor
import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor
import java.io.File
import java.io.FileNotFoundException

class DefaultFileCache(private val config: MediaConfig) : FileCache {

    override fun createImageFile(imageDescriptor: ImageDescriptor): File = createFile(config.cacheDirectory, imageDescriptor)

    override fun getImageFile(imageDescriptor: ImageDescriptor): File = findFile(config.cacheDirectory, imageDescriptor)

    override fun createSoundFile(soundDescriptor: SoundDescriptor): File = createFile(config.tempDirectory, soundDescriptor)

    override fun getSoundFile(soundDescriptor: SoundDescriptor): File = findFile(config.tempDirectory, soundDescriptor)

    /**
     * Deletes both trees with their contents; && short-circuits, so if the cache directory is not
     * fully removed, the temp directory is left alone and false is returned.
     */
    override fun isAvailable(): Boolean = config.cacheDirectory.deleteRecursively() && config.tempDirectory.deleteRecursively()

    /**
     * An empty list yields true, since all() holds when there is nothing to check.
     */
    override fun hasAllSounds(descriptors: List<SoundDescriptor>): Boolean = allExist(
            config.tempDirectory,
            descriptors.map { it.fileName }
    )

    override fun hasAllImages(descriptors: List<ImageDescriptor>): Boolean = allExist(
            config.cacheDirectory,
            descriptors.map { it.fileName }
    )

    /**
     * Throws FileNotFoundException with the full path instead of returning null; any existing
     * entry passes, a directory included.
     */
    private fun findFile(mediaDir: File, descriptor: MediaDescriptor) =
            File(mediaDir, descriptor.fileName).takeIf { it.exists() }
                    ?: throw FileNotFoundException("Cannot find file ${File(mediaDir, descriptor.fileName).path}")

    private fun createFile(mediaDir: File, descriptor: MediaDescriptor): File {
        File(mediaDir, descriptor.fileName).let {
            // mkdirs also creates nested folders when fileName contains separators, e.g. "a/b.png"
            // creates mediaDir/a.
            it.parentFile.mkdirs()
            // Returns false and keeps an existing file's bytes; the result is ignored, so both
            // cases return the same File.
            it.createNewFile()
            return it
        }
    }

    /**
     * Stops at the first missing name.
     */
    private fun allExist(baseDir: File, fileNames: List<String>): Boolean = fileNames.all {
        File(baseDir, it).exists()
    }
}
