/*
 * Row model for a reminder habit list: drawable icon, title, the habit it represents and a checked
 * flag, false by default.
 */
package com.cydelix.mobile.android.core.presentation.reminder.list

import androidx.annotation.DrawableRes
import com.cydelix.mobile.android.core.domain.entities.LearningReminderHabit

data class LearningReminderHabitListItem(
    @DrawableRes val iconRes: Int,
    val title: String,
    val habit: LearningReminderHabit,
    val isChecked: Boolean = false,
)
