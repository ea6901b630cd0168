/*
 * Sends the clicked view to SettingsView.onLegalPageClick, like its two sibling listeners. The
 * page is chosen from the view id alone, and an id other than the three legal buttons throws
 * IllegalStateException.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LegalPageButtonThirdClickListener extends DebouncingOnClickListener {
    final SettingsView_ViewBinding binding;
    final SettingsView view;

    LegalPageButtonThirdClickListener(SettingsView_ViewBinding settingsView_ViewBinding, SettingsView settingsView) {
        this.binding = settingsView_ViewBinding;
        this.view = settingsView;
    }

    @Override
    public void doClick(View view) {
        this.view.onLegalPageClick(view);
    }
}
