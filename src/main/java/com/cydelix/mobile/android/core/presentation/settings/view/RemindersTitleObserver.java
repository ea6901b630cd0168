/*
 * Writes each new String from the observed field into the reminders section title text view of
 * SettingsView.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class RemindersTitleObserver extends FieldObserver<String> {
    final SettingsView view;

    RemindersTitleObserver(SettingsView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<String> field, String title) {
        view.remindersSectionTitle.setText(title);
    }
}
