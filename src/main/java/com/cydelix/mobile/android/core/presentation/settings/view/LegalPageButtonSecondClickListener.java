/*
 * Works like the other legal page listeners: the clicked view goes to
 * SettingsView.onLegalPageClick. The page shown therefore depends only on the view's id, not on
 * which listener class handled it.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LegalPageButtonSecondClickListener extends DebouncingOnClickListener {
    final SettingsView_ViewBinding binding;
    final SettingsView view;

    LegalPageButtonSecondClickListener(SettingsView_ViewBinding settingsView_ViewBinding, SettingsView settingsView) {
        this.binding = settingsView_ViewBinding;
        this.view = settingsView;
    }

    @Override
    public void doClick(View view) {
        this.view.onLegalPageClick(view);
    }
}
