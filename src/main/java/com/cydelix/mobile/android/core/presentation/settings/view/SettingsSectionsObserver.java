/*
 * Unpacks a pair of language options and an Integer and hands both to
 * SettingsView.showLanguagePicker on every change; the Integer is unboxed with intValue, so a null
 * second element throws a NullPointerException.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import androidx.core.util.Pair;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

import java.util.List;

class SettingsSectionsObserver extends FieldObserver<Pair<List<SettingsView.LanguageOption>, Integer>> {
    final SettingsView view;

    SettingsSectionsObserver(SettingsView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<Pair<List<SettingsView.LanguageOption>, Integer>> field, Pair<List<SettingsView.LanguageOption>, Integer> sections) {
        view.showLanguagePicker(sections.first, sections.second.intValue());
    }
}
