/*
 * Contract for creating an ImageLoader for one image descriptor.
 */
package app.media.image

import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor

interface ImageLoaderFactory {
    fun createLoader(imageDescriptor: ImageDescriptor): ImageLoader
}
