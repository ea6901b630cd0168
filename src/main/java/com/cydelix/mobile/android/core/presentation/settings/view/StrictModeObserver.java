/*
 * Sets the strict mode checkbox from each Boolean change; a state change also fires the
 * checked-change listener the binding attached.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class StrictModeObserver extends FieldObserver<Boolean> {
    final SettingsView view;

    StrictModeObserver(SettingsView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<Boolean> field, Boolean value) {
        view.strictMode.setChecked(value);
    }
}
