/*
 * Exposes a MicrophoneSettingsViewModelImpl as a ReminderSettingsView by returning the very object
 * it receives, not a copy or a wrapper.
 */
package com.cydelix.mobile.android.core.presentation.profile.module;

import com.cydelix.mobile.android.core.presentation.settings.viewmodel.MicrophoneSettingsViewModelImpl;
import com.cydelix.mobile.android.core.presentation.settings.viewmodel.ReminderSettingsView;

public class MicrophoneSettingsModule {
    static ReminderSettingsView provideViewModel(MicrophoneSettingsViewModelImpl viewModel) {
        return viewModel;
    }
}
