/*
 * Applies the observed Integer, a View visibility constant, to the reminders notification-off info
 * text; a null value fails when unboxed for setVisibility.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class RemindersNotificationInfoObserver extends FieldObserver<Integer> {
    final SettingsView view;

    RemindersNotificationInfoObserver(SettingsView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<Integer> field, Integer value) {
        view.remindersNotificationOffInfo.setVisibility(value);
    }
}
