/*
 * A lesson paired with its course for lists and pagers; it is written to a parcel as the overview
 * id, then the course and the lesson inline.
 */
package com.cydelix.mobile.android.core.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * One lesson as a list or pager item, together with its course and the id of the course overview.
 */
data class LessonItem(
        val courseOverviewId: String,
        val course: Course,
        val lesson: Lesson2
) : Parcelable {

    /**
     * No type markers are written, so createFromParcel must call the Course creator and then the
     * Lesson2 creator in this order; the course's part carries all of its lessons.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseOverviewId)
        course.writeToParcel(parcel, flags)
        lesson.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessonItem> = object : Parcelable.Creator<LessonItem> {
            override fun createFromParcel(source: Parcel): LessonItem = LessonItem(
                    source.readString()!!,
                    Course.CREATOR.createFromParcel(source),
                    Lesson2.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<LessonItem?> = arrayOfNulls(size)
        }
    }
}
