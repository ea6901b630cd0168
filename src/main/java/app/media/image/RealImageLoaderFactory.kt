/*
 * Creates a RealImageLoader for each image descriptor. All loaders share one context, one media
 * cache and one file-to-bitmap function.
 */
package app.media.image

import android.content.Context
import android.graphics.Bitmap
import app.media.cache.MediaCache
import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor
import io.reactivex.functions.Function
import java.io.File

class RealImageLoaderFactory(
    private val context: Context,
    private val mediaRepository: MediaCache,
    private val fileBitmapFunction: Function<File, Bitmap>
) : ImageLoaderFactory {
    /**
     * Every loader gets the defaults: placeholder ImageRes.fallback and clearOnError false.
     */
    override fun createLoader(imageDescriptor: ImageDescriptor): ImageLoader =
        RealImageLoader(context, mediaRepository, fileBitmapFunction, imageDescriptor)
}
