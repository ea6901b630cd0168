/*
 * Abstract base for a data binding that exposes an optional content view and holds an optional
 * ReminderSettingsView as its view model; subclasses supply setViewModel and the binding logic.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydelix.mobile.android.core.presentation.settings.viewmodel.ReminderSettingsView;

public abstract class SettingsViewModelBinding extends ViewDataBinding {
    @Nullable
    public final View contentView;
    @Nullable
    protected ReminderSettingsView viewModel;

    /**
     * localFieldCount is passed straight to ViewDataBinding and sets how many observable slots the
     * subclass may register.
     */
    protected SettingsViewModelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @Nullable View contentView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
    }

    public abstract void setViewModel(@Nullable ReminderSettingsView viewModel);
}
