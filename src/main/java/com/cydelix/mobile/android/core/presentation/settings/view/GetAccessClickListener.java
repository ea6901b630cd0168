/*
 * Routes a debounced click to SettingsView.onGetAccessClicked, which asks the view model to open
 * full screen downloads. The clicked view is not passed on.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetAccessClickListener extends DebouncingOnClickListener {
    final SettingsView_ViewBinding binding;
    final SettingsView view;

    GetAccessClickListener(SettingsView_ViewBinding settingsView_ViewBinding, SettingsView settingsView) {
        this.binding = settingsView_ViewBinding;
        this.view = settingsView;
    }

    @Override
    public void doClick(View view) {
        this.view.onGetAccessClicked();
    }
}
