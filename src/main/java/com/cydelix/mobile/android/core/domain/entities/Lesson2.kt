/*
 * A course lesson written to a parcel field by field. Every field defaults to an empty string or
 * false, so Lesson2() is an empty lesson. Course writes and reads its lesson list through this
 * class's CREATOR, and LessonItem writes one lesson inline.
 */
package com.cydelix.mobile.android.core.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * A lesson of a course. Like Graph, it repeats the locale, learnLanguageAlpha3, userUuid and
 * contentVersion, plus the ids of its overview and course, so it can build its own storage key.
 */
data class Lesson2(
        val locale: String = "",
        val learnLanguageAlpha3: String = "",
        val userUuid: String = "",
        val contentVersion: String = "",
        val courseOverviewId: String = "",
        val courseId: String = "",
        val id: String = "",
        val title: String = "",
        val description: String = "",
        val unlocked: Boolean = false,
        val completed: Boolean = false,
        val imageId: String = "",
        val includeId: String = ""
) : Parcelable {

    val isUnlocked: Boolean
        get() = unlocked

    val isCompleted: Boolean
        get() = completed

    /**
     * Only unlocked lessons can have their content downloaded.
     */
    val isDownloadable: Boolean
        get() = unlocked

    /**
     * Writes thirteen values in constructor order: nine strings, two booleans as 1 or 0, then
     * imageId and includeId. A new field must be added here and in createFromParcel at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Read back in the same order by CREATOR.
        parcel.writeString(locale)
        parcel.writeString(learnLanguageAlpha3)
        parcel.writeString(userUuid)
        parcel.writeString(contentVersion)
        // courseOverviewId, courseId and id are three separate strings; swapping any two of them
        // here would still parse but would mix up the ids.
        parcel.writeString(courseOverviewId)
        parcel.writeString(courseId)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(if (unlocked) 1 else 0)
        parcel.writeInt(if (completed) 1 else 0)
        parcel.writeString(imageId)
        parcel.writeString(includeId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Lesson2> = object : Parcelable.Creator<Lesson2> {
            // The positional arguments are read in the written order; the nine readString calls
            // before the two ints cover locale through description.
            override fun createFromParcel(source: Parcel): Lesson2 = Lesson2(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<Lesson2?> = arrayOfNulls(size)
        }
    }
}
