/*
 * Makes the clicked habit the only checked item, shows its title, stores its index and resets the
 * scroll position to 0.
 */
package com.cydelix.mobile.android.core.presentation.settings.viewmodel

import com.cydelix.mobile.android.core.presentation.reminder.list.LearningReminderHabitListItem

internal class HabitSelectedHandler(private val viewModel: AddEditReminderViewModelImpl) : (Int, LearningReminderHabitListItem) -> Unit {

    override fun invoke(index: Int, clickedHabit: LearningReminderHabitListItem) {
        // The lambda's index shadows the clicked index. Every option is unchecked before the
        // clicked one is set.
        viewModel.habitOptions.forEachIndexed { index, learningReminderHabitListItem ->
            viewModel.habitOptions[index] = learningReminderHabitListItem.copy(isChecked = false)
        }

        viewModel.habitOptions[index] = clickedHabit.copy(isChecked = true)

        viewModel.daysLabel.set(viewModel.habitTitles[index])

        viewModel.selectedHabitIndex.set(index)
        viewModel.scrollPosition.set(0)
    }
}
