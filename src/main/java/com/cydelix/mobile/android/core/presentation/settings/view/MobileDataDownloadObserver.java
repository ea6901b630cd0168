/*
 * Sets the checked state of the mobile data download toggle section from each Boolean change;
 * unboxing means a null value throws a NullPointerException.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class MobileDataDownloadObserver extends FieldObserver<Boolean> {

    final SettingsView view;

    MobileDataDownloadObserver(SettingsView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<Boolean> field, Boolean enabled) {
        view.mobileDataDownloadSwitch.setChecked(enabled);
    }
}
