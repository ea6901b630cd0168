/*
 * Builds a descriptor via ImageDescriptor.createNormal and hands it to the loader factory.
 */
package app.lesson.support

import android.content.Context
import app.media.image.ImageLoaderFactory
import app.media.image.ImageLoader
import app.media.image.isNetworkAvailable
import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor

class MediaImageProvider(private val images: ImageLoaderFactory) : ImageProvider {
    override fun loadImage(uuid: String, context: Context): ImageLoader {
        return images.createLoader(
            ImageDescriptor.createNormal(
                uuid, context.isNetworkAvailable()
            )
        )
    }
}
