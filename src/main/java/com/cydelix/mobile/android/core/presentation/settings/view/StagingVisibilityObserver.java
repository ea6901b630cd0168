/*
 * Applies a TestingSectionState to the settings view. The testing title and section share one
 * visibility, and the staging switch's checked state follows the state's staging flag.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.a.TestingSectionState;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class StagingVisibilityObserver extends FieldObserver<TestingSectionState> {
    final SettingsView view;

    StagingVisibilityObserver(SettingsView settingsView) {
        this.view = settingsView;
    }

    @Override
    public void onChanged(ObservableField<TestingSectionState> observableField, TestingSectionState testingSectionState) {
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden section takes no layout space.
        int i = testingSectionState.getShowSection() ? 0 : 8;
        this.view.testingTitle.setVisibility(i);
        this.view.testingSection.setVisibility(i);
        this.view.stagingSwitch.setChecked(testingSectionState.getUseStagingEnvironment());
    }
}
