package com.cydelix.mobile.android.core.presentation.settings.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.base.ToolbarTarget
import com.cydelix.mobile.android.core.domain.entities.LearningReminder
import com.cydelix.mobile.android.core.presentation.reminder.list.LearningReminderHabitListItem
import com.cydelix.mobile.android.core.presentation.reminder.list.WeekDayListItem

/**
 * Contract for the add and edit reminder screen. Observables drive the binding, and the callbacks
 * receive list clicks: selected-habit clicks may pass nulls, while chosen-habit clicks always pass
 * an index and item.
 */
interface AddEditReminderViewModel : ToolbarTarget {
    val toolbarTitle: ObservableInt
    fun setReminder(reminder: LearningReminder?)
    val saveEnabled: ObservableBoolean
    val selectedHabits: ObservableArrayList<WeekDayListItem>
    val habitSelectedCallback: (Int?, WeekDayListItem?) -> Unit
    val habitOptions: ObservableArrayList<LearningReminderHabitListItem>
    val habitChosenCallback: (Int, LearningReminderHabitListItem) -> Unit
    val timeLabel: ObservableInt
    val daysLabel: ObservableField<String>
    val timeText: ObservableField<String>
    val timeButtonTitle: ObservableInt
    val daysVisible: ObservableBoolean
    val scrollPosition: ObservableInt
    val selectedHabitIndex: ObservableInt

    fun onTimePickerClicked()
    fun onDaysClicked()
    fun onSaveClicked()
    fun onDeleteClicked()
}
