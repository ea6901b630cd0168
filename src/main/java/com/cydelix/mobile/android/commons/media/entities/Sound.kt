package com.cydelix.mobile.android.commons.media.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A sound of the media service, named by its id; SoundDescriptor builds its file name and
 * download URL.
 */
@JsonClass(generateAdapter = true)
data class Sound(
    @Json(name = "id") val id: String
) {
    /**
     * The id, which is what the media URLs are built from (as for Image).
     */
    val url: String? get() = id
}
