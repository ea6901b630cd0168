/*
 * Shows each new String from the observed field in the testing section's Firebase instance token
 * text view of SettingsView.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class FirebaseTokenObserver extends FieldObserver<String> {
    final SettingsView view;

    FirebaseTokenObserver(SettingsView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<String> field, String value) {
        view.firebaseInstanceTokenTextView.setText(value);
    }
}
