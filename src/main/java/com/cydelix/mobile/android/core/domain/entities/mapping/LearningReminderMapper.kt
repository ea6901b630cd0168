/*
 * Maps learning reminders between the domain model and the Realm record, storing week days and the
 * habit as lowercase strings. Each enum has a pair of functions, one per direction. The strings in
 * each pair must match for a stored reminder to read back, and the reverse functions throw
 * IllegalArgumentException on any string they do not know.
 */
package com.cydelix.mobile.android.core.domain.entities.mapping

import app.data.realm.lesson.RealmLearningReminder
import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import com.cydelix.mobile.android.core.domain.entities.LearningReminderHabit
import com.cydelix.mobile.android.core.domain.entities.LearningReminderWeekDay

/**
 * The when is exhaustive over the enum, so a new week day fails to compile until it gets a string
 * here. stringToWeekDay must then accept that same string.
 */
fun LearningReminderWeekDay.weekDayToString(): String {
    return when (this) {
        LearningReminderWeekDay.MONDAY -> "monday"
        LearningReminderWeekDay.TUESDAY -> "tuesday"
        LearningReminderWeekDay.WEDNESDAY -> "wednesday"
        LearningReminderWeekDay.THURSDAY -> "thursday"
        LearningReminderWeekDay.FRIDAY -> "friday"
        LearningReminderWeekDay.SATURDAY -> "saturday"
        LearningReminderWeekDay.SUNDAY -> "sunday"
    }
}

fun String.stringToWeekDay(): LearningReminderWeekDay {
    return when (this) {
        "monday" -> LearningReminderWeekDay.MONDAY
        "tuesday" -> LearningReminderWeekDay.TUESDAY
        "wednesday" -> LearningReminderWeekDay.WEDNESDAY
        "thursday" -> LearningReminderWeekDay.THURSDAY
        "friday" -> LearningReminderWeekDay.FRIDAY
        "saturday" -> LearningReminderWeekDay.SATURDAY
        "sunday" -> LearningReminderWeekDay.SUNDAY
        else -> throw IllegalArgumentException("Cannot convert $this to LearningReminderWeekDay")
    }
}

fun LearningReminderHabit.habitToString(): String {
    return when (this) {
        LearningReminderHabit.AROUND_BREAKFAST -> "around_breakfast"
        LearningReminderHabit.ON_THE_GO -> "on_the_go"
        LearningReminderHabit.AROUND_LUNCHTIME -> "around_lunchtime"
        // Stored as "during_my", not the full enum name. stringToHabit reads the same string, so
        // changing only one side breaks loading of existing records.
        LearningReminderHabit.DURING_MY_BREAK -> "during_my"
        LearningReminderHabit.ON_MY_WAY_HOME -> "on_my_way_home"
        LearningReminderHabit.AROUND_DINNER -> "around_dinner"
    }
}

fun String.stringToHabit(): LearningReminderHabit {
    return when (this) {
        "around_breakfast" -> LearningReminderHabit.AROUND_BREAKFAST
        "on_the_go" -> LearningReminderHabit.ON_THE_GO
        "around_lunchtime" -> LearningReminderHabit.AROUND_LUNCHTIME
        "during_my" -> LearningReminderHabit.DURING_MY_BREAK
        "on_my_way_home" -> LearningReminderHabit.ON_MY_WAY_HOME
        "around_dinner" -> LearningReminderHabit.AROUND_DINNER
        else -> throw IllegalArgumentException("Cannot convert $this to LearningReminderHabit")
    }
}

internal fun LearningReminder.toRealmLearningReminder(): RealmLearningReminder {
    // The key is built only from uuid, hour and minutes, so week days and habit have no part in
    // it.
    val realmPrimaryKey = RealmLearningReminder.createPrimaryKey(uuid, hour, minutes)
    val weekDays = weekDays.map { it.weekDayToString() }.toRealmList()
    val habitDescription = this.habit.habitToString()
    return RealmLearningReminder(realmPrimaryKey, uuid, hour, minutes, weekDays, habitDescription)
}

internal fun RealmLearningReminder.fromRealmLearningReminder(): LearningReminder {
    // Duplicate day strings collapse through toSet. One unrecognised day or habit string throws
    // and fails the whole conversion.
    return LearningReminder(
            uuid = this.uuid,
            hour = this.hour,
            minutes = this.minutes,
            weekDays = this.weekDays.map { it.stringToWeekDay() }.toSet(),
            habit = this.habitDescription.stringToHabit()
    )
}
