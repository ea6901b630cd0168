package app.media.config2

import android.content.Context
import app.media.config.MediaConfig
import java.io.File

class ContentConfig(internal val context: Context) : MediaConfig {

    /**
     * Lazy, so the root is chosen on first access and never re-checked during this config's
     * lifetime.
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

    override fun getAudioUrl(): String = imagesHost

    override fun getBundleUrl(): String = version

    /**
     * Both directories build on mediaRootDirectory, so they follow its one-time external/internal
     * choice.
     */
    override fun getCacheDirectory(): File = imagesDirectory

    override fun getImageUrl(): String = soundsPath

    override fun getLanguage(): String = scheme

    override fun getApiKey(): String = imagesPath

    override fun getMediaUrl(): String = soundsHost

    override fun getTempDirectory(): File = soundsDirectory

    internal fun getMediaRootDirectory2(): File = mediaRootDirectory
}
