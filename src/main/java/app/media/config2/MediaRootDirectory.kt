/*
 * Picks the app-specific external files folder when external storage is usable, otherwise the
 * internal filesDir.
 */
package app.media.config2

import java.io.File

internal class MediaRootDirectory(private val config: ContentConfig) : () -> File {

    override fun invoke(): File = if (isExternalStorageAvailable()) {
        // !! throws NullPointerException if getExternalFilesDir returns null.
        File(config.context.getExternalFilesDir(null)!!.path)
    } else {
        File(config.context.filesDir.path)
    }
}
