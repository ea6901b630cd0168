/*
 * A course with its lessons, written to a parcel field by field so it can pass between Android
 * components. writeToParcel and CREATOR must keep the same order. The lessons list goes last as a
 * typed list of Lesson2, and each lesson is written by its own writeToParcel. EMPTY is an
 * all-empty course with no lessons.
 */
package com.cydelix.mobile.android.core.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * A course of a course overview. unlocked marks the user's active course.
 */
data class Course(
        val locale: String,
        val learnLanguageAlpha3: String,
        val userUuid: String,
        val contentVersion: String,
        val courseOverviewId: String,
        val id: String,
        val title: String,
        val description: String,
        val unlocked: Boolean,
        val completed: Boolean,
        val imageId: String,
        val lessons: List<Lesson2>
) : Parcelable {

    val isActive: Boolean
        get() = unlocked

    val isCompleted: Boolean
        get() = completed

    /**
     * Counts the lessons whose completed flag is set; for lessons [done, open, done] it gives 2,
     * and it gives 0 for EMPTY.
     */
    val completedItemCount: Int
        get() = lessons.count { it.isCompleted }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Read back in the same order by CREATOR.
        parcel.writeString(locale)
        parcel.writeString(learnLanguageAlpha3)
        parcel.writeString(userUuid)
        parcel.writeString(contentVersion)
        parcel.writeString(courseOverviewId)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        parcel.writeInt(if (unlocked) 1 else 0)
        parcel.writeInt(if (completed) 1 else 0)
        parcel.writeString(imageId)
        parcel.writeTypedList(lessons)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Stands for "no course", e.g. when no course of an overview is active.
         */
        @JvmField
        val EMPTY = Course("", "", "", "", "", "", "", "", false, false, "", emptyList())

        @JvmField
        val CREATOR: Parcelable.Creator<Course> = object : Parcelable.Creator<Course> {
            // The arguments are positional, so the reads must follow the constructor order; every
            // field is written non-null, so the !! never fires on a parcel this class wrote.
            override fun createFromParcel(source: Parcel): Course = Course(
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
                    source.createTypedArrayList(Lesson2.CREATOR)!!
            )

            override fun newArray(size: Int): Array<Course?> = arrayOfNulls(size)
        }
    }
}
