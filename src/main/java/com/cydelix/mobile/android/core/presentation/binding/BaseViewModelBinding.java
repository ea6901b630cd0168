/*
 * Abstract data-binding base that holds a LearningReminderHabitListItem for subclasses.
 * LearningReminderHabitBinding assigns it in setHabitViewModel and reads it in executeBindings.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.reminder.list.LearningReminderHabitListItem;

public abstract class BaseViewModelBinding extends ViewDataBinding {
    protected LearningReminderHabitListItem viewModel;

    protected BaseViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
