/*
 * Describes one image file of a media item, named by uuid, shape and size, and maps it to a cache
 * file name, a bundled demo file name and a download URL. The companion factories pick the size
 * and shape from whether the device is a tablet, and they always use JPG. fileName and url join
 * the same variation, resolution and extension strings, so a cached name and its remote path stay
 * matched.
 */
package com.cydelix.mobile.android.commons.media.entities

import app.media.config.MediaConfig
import com.cydelix.mobile.android.commons.media.entities.ImageResolution.PHONE_NORMAL
import com.cydelix.mobile.android.commons.media.entities.ImageResolution.PHONE_PORTRAIT
import com.cydelix.mobile.android.commons.media.entities.ImageResolution.PHONE_SMALL
import com.cydelix.mobile.android.commons.media.entities.ImageResolution.TABLET_LANDSCAPE
import com.cydelix.mobile.android.commons.media.entities.ImageResolution.TABLET_NORMAL
import com.cydelix.mobile.android.commons.media.entities.ImageResolution.TABLET_SMALL
import com.cydelix.mobile.android.commons.media.entities.ImageVariation.LANDSCAPE
import com.cydelix.mobile.android.commons.media.entities.ImageVariation.PORTRAIT
import com.cydelix.mobile.android.commons.media.entities.ImageVariation.SQUARE
import com.cydelix.mobile.android.commons.media.entities.MediaFileType.JPG
import com.cydelix.mobile.android.commons.media.entities.MediaType.IMAGE
import okhttp3.HttpUrl

data class ImageDescriptor(
    override val uuid: String,
    override val mediaFileType: MediaFileType,
    private val resolution: ImageResolution,
    private val variation: ImageVariation
) : MediaDescriptor(uuid, IMAGE, mediaFileType) {

    companion object {
        /**
         * On a tablet, createPortrait gives a 1024x768 landscape image rather than 640x1136
         * portrait; the normal and small factories keep the square shape on both device kinds.
         */
        @JvmStatic
        fun createPortrait(uuid: String, isTablet: Boolean) = if (isTablet)
            ImageDescriptor(uuid, JPG, TABLET_LANDSCAPE, LANDSCAPE)
        else
            ImageDescriptor(uuid, JPG, PHONE_PORTRAIT, PORTRAIT)

        @JvmStatic
        fun createNormal(uuid: String, isTablet: Boolean) = if (isTablet)
            ImageDescriptor(uuid, JPG, TABLET_NORMAL, SQUARE)
        else
            ImageDescriptor(uuid, JPG, PHONE_NORMAL, SQUARE)

        fun createSmall(uuid: String, isTablet: Boolean) = if (isTablet)
            ImageDescriptor(uuid, JPG, TABLET_SMALL, SQUARE)
        else
            ImageDescriptor(uuid, JPG, PHONE_SMALL, SQUARE)
    }

    /**
     * Joins the parts with underscores and a dot: uuid abc from createNormal on a phone gives
     * abc_square_320x320.jpg.
     */
    override val fileName: String
        get() = "$uuid" + "_" + "${variation.variation}" + "_" + "${resolution.resolution}" + "." + "${mediaFileType.fileType}"

    /**
     * The .jpg suffix is fixed here and does not follow mediaFileType.
     */
    override val bundledContentFileName: String
        get() = "demo_${uuid}.jpg"

    /**
     * The scheme comes from language and the host from audioUrl; for abc from createSmall on a
     * tablet, the path ends with abc/variations/square/resolutions/170x170.jpg. OkHttp rejects any
     * scheme other than http or https, and build fails without a host.
     */
    override fun url(config: MediaConfig): HttpUrl {
        return with(config) {
            HttpUrl.Builder()
                .scheme(language)
                .host(audioUrl)
                .addPathSegment(bundleUrl)
                .addPathSegment(apiKey)
                .addPathSegment(uuid)
                .addPathSegment("variations")
                .addPathSegment(variation.variation)
                .addPathSegment("resolutions")
                .addPathSegment("${resolution.resolution}.${mediaFileType.fileType}")
                .build()
        }
    }
}
