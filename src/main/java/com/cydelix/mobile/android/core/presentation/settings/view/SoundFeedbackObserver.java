/*
 * Sets the sound feedback checkbox from each Boolean change; because the binding gave that
 * checkbox a checked-change listener, a change of state made here also reaches it.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class SoundFeedbackObserver extends FieldObserver<Boolean> {
    final SettingsView view;

    SoundFeedbackObserver(SettingsView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<Boolean> field, Boolean value) {
        view.soundFeedback.setChecked(value);
    }
}
