/*
 * Abstraction for obtaining an ImageLoader for an image uuid.
 */
package app.lesson.support

import android.content.Context
import app.media.image.ImageLoader

interface ImageProvider {
    fun loadImage(uuid: String, context: Context): ImageLoader
}
