/*
 * Handles a tap on a weekday item by flipping its selection in the view model, then refreshing the
 * times-per-week text and whether saving is allowed.
 */
package com.cydelix.mobile.android.core.presentation.settings.viewmodel

import com.cydelix.mobile.android.core.presentation.reminder.list.WeekDayListItem

internal class WeekdayToggleListener(
    private val viewModel: AddEditReminderViewModelImpl
) : (Int, WeekDayListItem) -> Unit {

    override fun invoke(index: Int, weekday: WeekDayListItem) {
        // Stores a copy with the flag inverted, so the item passed in is left unchanged.
        viewModel.learningReminderWeekDays[index] = weekday.copy(isSelected = !weekday.isSelected)
        // Recomputed after the toggle so the count includes this change.
        viewModel.timesPerWeek.set(viewModel.timesPerWeekText(viewModel.resourceProvider))
        // Save stays disabled while zero weekdays or no habit are selected.
        viewModel.saveButtonEnabled.set(viewModel.countSelectedWeekdays() != 0 && viewModel.learningReminderHabits.any { it.isChecked })
    }

}
