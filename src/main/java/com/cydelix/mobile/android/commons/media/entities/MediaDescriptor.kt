/*
 * Common base for downloadable media: each subclass supplies a cache file name, a bundled demo
 * file name and a download URL built from a MediaConfig.
 */
package com.cydelix.mobile.android.commons.media.entities

import app.media.config.MediaConfig
import okhttp3.HttpUrl

abstract class MediaDescriptor(
    open val uuid: String,
    val mediaType: MediaType,
    open val mediaFileType: MediaFileType
) {
    abstract val fileName: String
    abstract val bundledContentFileName: String

    abstract fun url(config: MediaConfig): HttpUrl
}
