/*
 * Applies one Integer visibility value, expected to be a View visibility constant such as
 * View.GONE, to both the display language button and its text view, so the two are always shown or
 * hidden together.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class DisplayLanguageVisibilityObserver extends FieldObserver<Integer> {
    final SettingsView view;

    DisplayLanguageVisibilityObserver(SettingsView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<Integer> field, Integer value) {
        view.displayLanguageButton.setVisibility(value);
        view.displayLanguageTv.setVisibility(value);
    }
}
