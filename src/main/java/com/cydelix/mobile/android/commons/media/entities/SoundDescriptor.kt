/*
 * Describes an MP3 sound of a media item and maps it to a cache file name, a bundled demo file
 * name and a download URL. Equality and hashing use only the uuid.
 */
package com.cydelix.mobile.android.commons.media.entities

import app.media.config.MediaConfig
import com.cydelix.mobile.android.commons.media.entities.MediaFileType.MP3
import com.cydelix.mobile.android.commons.media.entities.MediaType.SOUND
import okhttp3.HttpUrl

data class SoundDescriptor(
    override val uuid: String
) : MediaDescriptor(uuid, SOUND, MP3) {
    /**
     * For example, uuid abc gives abc.mp3.
     */
    override val fileName: String
        get() = "${uuid}.${mediaFileType.fileType}"

    override val bundledContentFileName: String
        get() = "demo_${uuid}.mp3"

    /**
     * The scheme comes from language and the host from mediaUrl. For uuid abc, the path is
     * bundleUrl, then imageUrl, then abc, then normal.mp3.
     */
    override fun url(config: MediaConfig): HttpUrl {
        return with(config) {
            HttpUrl.Builder()
                .scheme(language)
                .host(mediaUrl)
                .addPathSegment(bundleUrl)
                .addPathSegment(imageUrl)
                .addPathSegment(uuid)
                .addPathSegment("normal.${mediaFileType.fileType}")
                .build()
        }
    }
}
