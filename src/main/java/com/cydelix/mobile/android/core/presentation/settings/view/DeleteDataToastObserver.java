/*
 * Shows a long toast with the downloaded-data deletion confirmation string in the SettingsView
 * context on every change notification it receives, so each notification produces one more toast.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import android.widget.Toast;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

import com.cydelix.mobile.android.it.R;

class DeleteDataToastObserver extends FieldObserver<Boolean> {

    final SettingsView view;

    DeleteDataToastObserver(SettingsView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<Boolean> field, Boolean deletionConfirmed) {
        Toast.makeText(view.getContext(), R.string.settings_delete_downloaded_data_toast_confirmation, Toast.LENGTH_LONG).show();
    }
}
