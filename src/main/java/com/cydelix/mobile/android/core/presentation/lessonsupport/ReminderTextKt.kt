/*
 * Builds the text shown for a learning reminder: a label for its habit, and a summary of its time
 * and weekdays. Labels and day names come from string resources. Weekdays are sorted Monday first
 * through order() and ReminderDayComparator before they are joined.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import android.content.Context
import app.learning.platform.formatTime
import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import com.cydelix.mobile.android.core.domain.entities.LearningReminderHabit
import com.cydelix.mobile.android.core.domain.entities.LearningReminderWeekDay
import com.cydelix.mobile.android.it.R

/**
 * The when has no else branch, so every new habit value needs a string here before this compiles.
 */
fun LearningReminder.habitLabel(context: Context): String {
    return when (habit) {
        LearningReminderHabit.AROUND_BREAKFAST -> context.getString(R.string.reminders_setreminder_option_breakfast)
        LearningReminderHabit.ON_THE_GO -> context.getString(R.string.reminders_setreminder_option_onthego)
        LearningReminderHabit.AROUND_LUNCHTIME -> context.getString(R.string.reminders_setreminder_option_lunchtime)
        LearningReminderHabit.DURING_MY_BREAK -> context.getString(R.string.reminders_setreminder_option_breaktime)
        LearningReminderHabit.ON_MY_WAY_HOME -> context.getString(R.string.reminders_setreminder_option_wayhome)
        LearningReminderHabit.AROUND_DINNER -> context.getString(R.string.reminders_setreminder_option_dinner)
    }
}

private val WEEKDAY_ORDER = ReminderDayComparator

fun LearningReminder.reminderSummary(context: Context): String {
    val time = formatTime(this.hour, this.minutes)
    // Seven entries collapse to the every-day text instead of a list of days.
    if (weekDays.size == 7) {
        return "$time - ${context.getString(R.string.reminders_set_everyday)}"
    }

    // joinTo uses its default ", " separator. For example, SUNDAY and MONDAY sort to MONDAY (1)
    // then SUNDAY (7), giving the Mondays string followed by the Sundays string. No days leaves
    // nothing after the dash.
    val daysText = weekDays.sortedWith(WEEKDAY_ORDER).joinTo(java.lang.StringBuilder(), transform = ReminderDayNameMapper(context)::toDayName)

    return "$time - $daysText"
}


fun LearningReminderWeekDay.toDayName(context: Context): String {
    return when(this) {
        LearningReminderWeekDay.SUNDAY -> context.getString(R.string.reminders_set_sundays)
        LearningReminderWeekDay.MONDAY -> context.getString(R.string.reminders_set_mondays)
        LearningReminderWeekDay.TUESDAY -> context.getString(R.string.reminders_set_tuesdays)
        LearningReminderWeekDay.WEDNESDAY -> context.getString(R.string.reminders_set_wednesdays)
        LearningReminderWeekDay.THURSDAY -> context.getString(R.string.reminders_set_thursdays)
        LearningReminderWeekDay.FRIDAY -> context.getString(R.string.reminders_set_fridays)
        LearningReminderWeekDay.SATURDAY -> context.getString(R.string.reminders_set_saturdays)
    }
}

/**
 * Monday-first rank from 1 to 7, with Sunday last. ReminderDayComparator subtracts two ranks, so
 * its results stay within -6..6.
 */
fun LearningReminderWeekDay.order(): Int = when (this) {
    LearningReminderWeekDay.SUNDAY -> 7
    LearningReminderWeekDay.MONDAY -> 1
    LearningReminderWeekDay.TUESDAY -> 2
    LearningReminderWeekDay.WEDNESDAY -> 3
    LearningReminderWeekDay.THURSDAY -> 4
    LearningReminderWeekDay.FRIDAY -> 5
    LearningReminderWeekDay.SATURDAY -> 6
}
