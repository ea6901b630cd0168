/*
 * Adapter that inflates learning_reminder_habit_list_item for each habit item and binds that item
 * to one data binding variable; its data and click callback are set by the habit list binding
 * setters.
 */
package com.cydelix.mobile.android.core.presentation.settings.adapters

import com.cydelix.mobile.android.core.presentation.binding.BaseViewModelBinding as LearningReminderHabitListItemBinding
import com.cydelix.mobile.android.core.presentation.databinding.DatabindingRecyclerViewAdapter
import com.cydelix.mobile.android.core.presentation.databinding.SingleVariableBindingProvider
import com.cydelix.mobile.android.core.presentation.reminder.list.LearningReminderHabitListItem
import com.cydelix.mobile.android.it.R

/**
 * All list behaviour comes from DatabindingRecyclerViewAdapter; this class only fixes the item
 * type, binding type and provider.
 */
class LearningReminderHabitListAdapter : DatabindingRecyclerViewAdapter<LearningReminderHabitListItem, LearningReminderHabitListItemBinding>(
    // 21 is the data binding variable id the item is bound to
    SingleVariableBindingProvider(21, R.layout.learning_reminder_habit_list_item)
)
