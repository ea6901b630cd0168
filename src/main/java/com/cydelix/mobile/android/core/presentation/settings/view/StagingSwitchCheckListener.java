/*
 * Sends the new checked state to SettingsView.onStagingSwitchCheckedChanged, which sets the
 * staging environment flag in the view model. CompoundButton calls this for programmatic
 * setChecked changes as well as user taps.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import android.widget.CompoundButton;

class StagingSwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsView_ViewBinding binding;
    final SettingsView view;

    StagingSwitchCheckListener(SettingsView_ViewBinding settingsView_ViewBinding, SettingsView settingsView) {
        this.binding = settingsView_ViewBinding;
        this.view = settingsView;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.view.onStagingSwitchCheckedChanged(z);
    }
}
