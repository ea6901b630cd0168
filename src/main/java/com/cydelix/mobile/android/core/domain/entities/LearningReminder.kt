package com.cydelix.mobile.android.core.domain.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * A user's learning reminder: the time of day (hour, minutes), the weekdays it fires on and the
 * habit it is tied to. uuid is the user's uuid.
 */
data class LearningReminder(
        val uuid: String,
        val hour: Int,
        val minutes: Int,
        val weekDays: Set<LearningReminderWeekDay>,
        val habit: LearningReminderHabit
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeToParcel(this, parcel, flags)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LearningReminder> {

        /**
         * Weekdays and habit are written by name, so the bytes do not depend on enum order.
         */
        fun writeToParcel(reminder: LearningReminder, parcel: Parcel, flags: Int) {
            parcel.writeString(reminder.uuid)
            parcel.writeInt(reminder.hour)
            parcel.writeInt(reminder.minutes)
            parcel.writeStringList(reminder.weekDays.map { it.name })
            parcel.writeString(reminder.habit.name)
        }

        override fun createFromParcel(source: Parcel): LearningReminder = LearningReminder(
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.createStringArrayList()!!.map { LearningReminderWeekDay.valueOf(it) }.toSet(),
                LearningReminderHabit.valueOf(source.readString()!!)
        )

        override fun newArray(size: Int): Array<LearningReminder?> = arrayOfNulls(size)
    }
}
