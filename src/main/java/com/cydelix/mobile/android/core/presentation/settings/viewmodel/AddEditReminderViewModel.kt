/*
 * Declares the state and actions for adding or editing a learning reminder, on top of
 * ToolbarTarget. The week-day and habit lists are observable, so replacing an item reaches the
 * bound views. DeleteReminderAction acts only while editingReminder is non-null.
 */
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
 * receive list clicks, each with the index and the item clicked.
 */
interface AddEditReminderViewModel : ToolbarTarget {
    val toolbarTitle: ObservableInt
    /**
     * Mutable. When it is null, no reminder is being edited and DeleteReminderAction does nothing.
     */
    var editingReminder: LearningReminder?
    val saveButtonEnabled: ObservableBoolean
    val learningReminderWeekDays: ObservableArrayList<WeekDayListItem>
    val onWeekDayClickListener: (Int, WeekDayListItem) -> Unit
    val learningReminderHabits: ObservableArrayList<LearningReminderHabitListItem>
    val onHabitClickListener: (Int, LearningReminderHabitListItem) -> Unit
    val buttonLabel: ObservableInt
    val timesPerWeek: ObservableField<String>
    val time: ObservableField<String>
    val deleteReminderActionVisibility: ObservableInt
    /**
     * Declared var, so the whole ObservableBoolean can be swapped and not only its value.
     */
    var introductionMode: ObservableBoolean
    val learningReminderHabitsScrollPosition: ObservableInt
    val reminderTimeAndFrequencyVisibility: ObservableInt

    fun onTimeClicked()
    fun onUpButtonClicked()
    fun onSaveClicked()
    fun onDeleteReminderClicked()
}
