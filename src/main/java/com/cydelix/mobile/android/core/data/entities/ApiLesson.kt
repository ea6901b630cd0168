/*
 * Holds one lesson from the API, read by Moshi under the listed JSON keys and passed between
 * Android components as a Parcelable; only id is required, and the rest default to empty strings,
 * false or null.
 */
package com.cydelix.mobile.android.core.data.entities

import android.annotation.SuppressLint
import android.os.Parcelable
import com.cydelix.mobile.android.commons.media.entities.Image
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

// Ignore that it's requiring to implement Parcelable as the plugin generates it
@SuppressLint("ParcelCreator")
@Parcelize
@JsonClass(generateAdapter = true)
data class ApiLesson(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "unlocked") val isUnlocked: Boolean = false,
    @Json(name = "completed") val isCompleted: Boolean = false,
    @Json(name = "image") val image: @RawValue Image? = null,
    @Json(name = "include") val include: ApiInclude? = null
) : Parcelable {
    /**
     * Null when no image was sent, so callers need not check image themselves.
     */
    val imageId: String? get() = image?.id
    val includeId: String? get() = include?.id
}
