/*
 * Resolves the hidden .images folder under the media root, which ContentConfig exposes as
 * cacheDirectory.
 */
package app.media.config2

import java.io.File

internal class ImagesDirectory(private val config: ContentConfig) : () -> File {

    override fun invoke(): File = File(config.getMediaRootDirectory2(), ".images")
}
