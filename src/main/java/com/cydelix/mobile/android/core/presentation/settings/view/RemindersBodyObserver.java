/*
 * Writes each new String from the observed field into the reminders section body text view of
 * SettingsView.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class RemindersBodyObserver extends FieldObserver<String> {
    final SettingsView view;

    RemindersBodyObserver(SettingsView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<String> field, String body) {
        view.remindersSectionBody.setText(body);
    }
}
