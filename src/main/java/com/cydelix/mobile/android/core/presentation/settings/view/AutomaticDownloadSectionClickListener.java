/*
 * Forwards a click to SettingsView.onAutomaticDownloadSectionClicked, which flips the automatic
 * download switch. ButterKnife's debouncing base class ignores rapid repeat clicks that arrive
 * before the current one has been handled.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AutomaticDownloadSectionClickListener extends DebouncingOnClickListener {
    final SettingsView_ViewBinding binding;
    final SettingsView view;

    AutomaticDownloadSectionClickListener(SettingsView_ViewBinding settingsView_ViewBinding, SettingsView settingsView) {
        this.binding = settingsView_ViewBinding;
        this.view = settingsView;
    }

    @Override
    public void doClick(View view) {
        this.view.onAutomaticDownloadSectionClicked();
    }
}
