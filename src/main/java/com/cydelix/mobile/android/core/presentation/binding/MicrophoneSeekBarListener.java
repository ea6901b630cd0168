/*
 * Two-way binding callback for the microphone seek bar. On each change it reads the bar's current
 * progress from the binding and stores it in the binding's view model.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import androidx.databinding.InverseBindingListener;

import com.cydelix.mobile.android.core.presentation.settings.viewmodel.ReminderSettingsView;

class MicrophoneSeekBarListener implements InverseBindingListener {
    final MicrophoneSettingsBinding binding;

    MicrophoneSeekBarListener(MicrophoneSettingsBinding binding) {
        this.binding = binding;
    }

    // Writes the seek bar's progress back into the view model.
    @Override
    public void onChange() {
        int progress = binding.microphoneSeekBar.getProgress();

        ReminderSettingsView viewModel = binding.mViewModel;
        // The progress is dropped if no view model has been set.
        if (viewModel != null) {
            viewModel.setProgress(progress);
        }
    }
}
