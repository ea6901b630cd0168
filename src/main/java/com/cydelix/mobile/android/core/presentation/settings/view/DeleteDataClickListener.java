/*
 * Passes a debounced click to SettingsView.onDeleteDataClick, which only opens a yes/no
 * confirmation dialog. Downloaded data is deleted later, through the view model, and only if the
 * user picks yes.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteDataClickListener extends DebouncingOnClickListener {
    final SettingsView_ViewBinding binding;
    final SettingsView view;

    DeleteDataClickListener(SettingsView_ViewBinding settingsView_ViewBinding, SettingsView settingsView) {
        this.binding = settingsView_ViewBinding;
        this.view = settingsView;
    }

    @Override
    public void doClick(View view) {
        this.view.onDeleteDataClick();
    }
}
