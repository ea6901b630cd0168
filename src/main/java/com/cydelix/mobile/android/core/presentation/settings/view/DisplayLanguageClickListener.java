/*
 * Hands a debounced click to SettingsView.onDisplayLanguageClick, which asks the view model to
 * load language options rather than opening a picker itself. The clicked view is not passed on.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DisplayLanguageClickListener extends DebouncingOnClickListener {
    final SettingsView_ViewBinding binding;
    final SettingsView view;

    DisplayLanguageClickListener(SettingsView_ViewBinding settingsView_ViewBinding, SettingsView settingsView) {
        this.binding = settingsView_ViewBinding;
        this.view = settingsView;
    }

    @Override
    public void doClick(View view) {
        this.view.onDisplayLanguageClick();
    }
}
