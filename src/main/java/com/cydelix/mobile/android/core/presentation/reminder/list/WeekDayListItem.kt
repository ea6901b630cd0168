/*
 * Row model for a week-day picker: a string resource for the day's initial, the day itself and a
 * selected flag, false by default.
 */
package com.cydelix.mobile.android.core.presentation.reminder.list

import androidx.annotation.StringRes
import com.cydelix.mobile.android.core.domain.entities.LearningReminderWeekDay

data class WeekDayListItem(
    @StringRes val initialRes: Int,
    val weekDay: LearningReminderWeekDay,
    val isSelected: Boolean = false,
)
