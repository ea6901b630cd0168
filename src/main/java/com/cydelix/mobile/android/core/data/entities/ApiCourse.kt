/*
 * Models a course that Moshi builds from JSON and that Android passes around through a
 * hand-written Parcelable. The completion count and fraction are computed from the lessons list
 * when the object is built, so neither format carries them in. writeToParcel and CREATOR must read
 * and write fields in the same order. Lessons go out as a count followed by each lesson.
 */
package com.cydelix.mobile.android.core.data.entities

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.cydelix.mobile.android.commons.media.entities.Image
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.RawValue
import kotlinx.parcelize.parcelableCreator

/**
 * Entity class for modeling the course objects.
 *
 * @property id course ID
 * @property title course title
 * @property description course description
 * @property active true if the course is active
 * @property completed true if the course is completed
 * @property image course image
 * @property lessons all lessons in this course
 */
@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
data class ApiCourse(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "active") val active: Boolean = false,
    @Json(name = "completed") val completed: Boolean = false,
    @Json(name = "image") val image: @RawValue Image? = null,
    @Json(name = "lessons") val lessons: List<ApiLesson> = listOf()
) : Parcelable {

    /**
     * @return number of completed lessons
     */
    @Json(name = "number_of_completed_lessons")
    val numberOfCompletedLessons: Int = lessons
        .filter { it.isCompleted }
        .size

    /**
     * @return percentage of completed lessons
     */
    @Json(name = "percentage_of_completed_lessons")
    val percentageOfCompletedLessons: Float = if (lessons.isEmpty()) {
        // An empty lessons list gives 0 instead of dividing by zero.
        0f
    } else {
        // Gives a fraction from 0 to 1, not a percentage from 0 to 100. For example, 3 completed
        // lessons out of 4 gives 0.75.
        numberOfCompletedLessons.toFloat() / lessons.size.toFloat()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(if (completed) 1 else 0)
        // writeValue stores the value's type along with it, so readValue needs Image's class
        // loader to rebuild it.
        parcel.writeValue(image)
        // The count comes first so createFromParcel knows how many lessons to read back.
        parcel.writeInt(lessons.size)
        lessons.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiCourse> = object : Parcelable.Creator<ApiCourse> {
            override fun createFromParcel(inParcel: Parcel): ApiCourse {
                return ApiCourse(
                    id = inParcel.readString()!!,
                    title = inParcel.readString()!!,
                    description = inParcel.readString()!!,
                    active = inParcel.readInt() != 0,
                    completed = inParcel.readInt() != 0,
                    image = inParcel.readValue(Image::class.java.classLoader) as Image?,
                    lessons = mutableListOf<ApiLesson>().apply {
                        // Reads the count written by writeToParcel, then that many lessons through
                        // ApiLesson's parcelize creator.
                        val lessonsCount = inParcel.readInt()
                        repeat(lessonsCount) {
                            add(parcelableCreator<ApiLesson>().createFromParcel(inParcel) as ApiLesson)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ApiCourse?> = arrayOfNulls(size)
        }

        /**
         * Every field but id takes its default, so EMPTY has no lessons and a completion fraction
         * of 0.
         */
        @JvmField
        val EMPTY = ApiCourse("")
    }
}
