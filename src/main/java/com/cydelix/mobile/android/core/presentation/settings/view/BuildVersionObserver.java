/*
 * Copies each new String value of the observed field into the SettingsView build version text
 * view, replacing whatever text it showed before.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class BuildVersionObserver extends FieldObserver<String> {
    final SettingsView view;

    BuildVersionObserver(SettingsView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<String> field, String value) {
        view.buildVersion.setText(value);
    }
}
