/*
 * Passes a debounced click on the go-to-login text to RegistrationView.onGoToLoginScreenClicked,
 * which hands it to the view model's onLoginClicked; the view itself does no navigation.
 */
package com.cydelix.mobile.android.core.presentation.registration.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoToLoginClickListener extends DebouncingOnClickListener {
    final RegistrationView_ViewBinding binding;
    final RegistrationView view;

    GoToLoginClickListener(RegistrationView_ViewBinding binding, RegistrationView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View p) {
        this.view.onGoToLoginScreenClicked();
    }
}
