/*
 * Writes each new String from the observed field into the display language text view of
 * SettingsView, replacing its current text.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class DisplayLanguageTextObserver extends FieldObserver<String> {
    final SettingsView view;

    DisplayLanguageTextObserver(SettingsView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<String> field, String value) {
        view.displayLanguageTv.setText(value);
    }
}
