/*
 * Resolves the hidden .sounds folder under the media root, which ContentConfig exposes as
 * tempDirectory.
 */
package app.media.config2

import java.io.File

internal class SoundsDirectory(private val config: ContentConfig) : () -> File {

    override fun invoke(): File = File(config.getMediaRootDirectory2(), ".sounds")
}
