/*
 * Shows the observed Integer as text in the SettingsView mic gain label; String.valueOf(Object)
 * turns a null value into the text "null" instead of throwing.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class MicGainObserver extends FieldObserver<Integer> {
    final SettingsView view;

    MicGainObserver(SettingsView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<Integer> field, Integer value) {
        view.micGain.setText(String.valueOf(value));
    }
}
