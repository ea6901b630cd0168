package com.cydelix.mobile.android.commons.media.entities

import com.cydelix.mobile.android.commons.media.config.Config
import okhttp3.HttpUrl

/**
 * Subclasses supply the local file name, the bundled demo asset name and a URL built from a
 * Config.
 */
abstract class MediaDescriptor(
    open val uuid: String,
    val mediaType: MediaType,
    open val mediaFileType: MediaFileType
) {
    abstract val fileName: String
    abstract val bundledContentFileName: String

    abstract fun url(config: Config): HttpUrl
}
