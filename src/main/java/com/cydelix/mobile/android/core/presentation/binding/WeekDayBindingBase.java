/*
 * Abstract data-binding base that holds a WeekDayListItem. WeekDayBinding sets it through
 * setWeekDayViewModel and reads it when rebinding the widget.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.reminder.list.WeekDayListItem;

public abstract class WeekDayBindingBase extends ViewDataBinding {
    protected WeekDayListItem viewModel;

    protected WeekDayBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
