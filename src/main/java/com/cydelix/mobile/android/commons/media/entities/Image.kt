package com.cydelix.mobile.android.commons.media.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A picture of the media service, named by its id; ImageDescriptor builds its file name and
 * download URL. Serializable, as Parcel.writeValue stores it that way.
 */
@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "id") val id: String? = null
) : Serializable {
    /**
     * The id, which is what the media URLs are built from.
     */
    val url: String? get() = id

    fun withId(id: String?): Image = copy(id = id)
}
