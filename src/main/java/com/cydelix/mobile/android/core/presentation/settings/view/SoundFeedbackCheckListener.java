/*
 * Passes each change of a check state, with its new value, to SettingsView.onSoundFeedbackClick,
 * which stores it through the view model's setSoundFeedbackEnabled. Unlike the click listeners, it
 * is not debounced.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import android.widget.CompoundButton;

class SoundFeedbackCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsView_ViewBinding binding;
    final SettingsView view;

    SoundFeedbackCheckListener(SettingsView_ViewBinding settingsView_ViewBinding, SettingsView settingsView) {
        this.binding = settingsView_ViewBinding;
        this.view = settingsView;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.view.onSoundFeedbackClick(z);
    }
}
