/*
 * Forwards a debounced click, with its view, to SettingsView.onLegalPageClick. That method picks
 * imprint, privacy or terms from the view's id and throws IllegalStateException for any other id.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LegalPageButtonClickListener extends DebouncingOnClickListener {
    final SettingsView_ViewBinding binding;
    final SettingsView view;

    LegalPageButtonClickListener(SettingsView_ViewBinding settingsView_ViewBinding, SettingsView settingsView) {
        this.binding = settingsView_ViewBinding;
        this.view = settingsView;
    }

    @Override
    public void doClick(View view) {
        this.view.onLegalPageClick(view);
    }
}
