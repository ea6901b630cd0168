/*
 * Forwards each new checked state to SettingsView.onStrictModeClick and on to the view model's
 * setStrictModeEnabled. True enables strict mode and false disables it, with no debouncing in
 * between.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import android.widget.CompoundButton;

class StrictModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsView_ViewBinding binding;
    final SettingsView view;

    StrictModeCheckListener(SettingsView_ViewBinding settingsView_ViewBinding, SettingsView settingsView) {
        this.binding = settingsView_ViewBinding;
        this.view = settingsView;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.view.onStrictModeClick(z);
    }
}
