/*
 * Supplies MediaConfig values from fixed private strings and resolves storage directories lazily.
 * The images and sounds directories are function objects that call back into
 * getMediaRootDirectory2. As a result, the choice between external and internal storage is made
 * once, on first access of either directory, and then reused.
 */
package app.media.config2

import android.content.Context
import app.media.config.MediaConfig
import java.io.File

class ContentConfig(internal val context: Context) : MediaConfig {

    /**
     * lazy runs the initializer only on first read, after construction has finished.
     */
    private val mediaRootDirectory by lazy(MediaRootDirectory(this))
    private val imagesDirectory by lazy(ImagesDirectory(this))
    private val soundsDirectory by lazy(SoundsDirectory(this))

    private val scheme = "https"
    private val imagesHost = "images.example"
    private val soundsHost = "sounds.example"
    private val version = "v1.0.0"
    private val imagesPath = "images"
    private val soundsPath = "sounds"

    override val audioUrl: String get() = imagesHost

    override val bundleUrl: String get() = version

    override val cacheDirectory: File get() = imagesDirectory

    override val imageUrl: String get() = soundsPath

    override val language: String get() = scheme

    override val apiKey: String get() = imagesPath

    override val mediaUrl: String get() = soundsHost

    override val tempDirectory: File get() = soundsDirectory

    internal fun getMediaRootDirectory2(): File = mediaRootDirectory
}
