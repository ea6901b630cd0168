package com.cydelix.mobile.android.core.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The include a lesson's content is published under. Read by Moshi's reflective adapter, hence
 * the field-targeted name; parcelled as part of an ApiLesson.
 */
data class ApiInclude(
    @field:Json(name = "id") val id: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiInclude> = object : Parcelable.Creator<ApiInclude> {
            override fun createFromParcel(inParcel: Parcel): ApiInclude {
                return ApiInclude(inParcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ApiInclude?> = arrayOfNulls(size)
        }
    }
}
