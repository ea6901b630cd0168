/*
 * Mirrors a Boolean field onto the automatic-download toggle section of SettingsView by calling
 * setChecked on each change; a null value fails when unboxed.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class AutomaticDownloadObserver extends FieldObserver<Boolean> {
    final SettingsView view;

    AutomaticDownloadObserver(SettingsView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<Boolean> field, Boolean enabled) {
        view.automaticDownloadSwitch.setChecked(enabled);
    }
}
