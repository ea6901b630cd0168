/*
 * Enables or disables the mobile data download toggle section from each Boolean change,
 * independently of its checked state, which the mobile data download observer sets.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class MobileDataEnabledObserver extends FieldObserver<Boolean> {

    final SettingsView view;

    MobileDataEnabledObserver(SettingsView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<Boolean> field, Boolean enabled) {
        view.mobileDataDownloadSwitch.setEnabled(enabled);
    }
}
