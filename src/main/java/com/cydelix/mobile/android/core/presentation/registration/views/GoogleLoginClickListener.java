/*
 * Calls RegistrationView.onGoogleLoginClick on a debounced click of the view bound to
 * account_choices_login_with_google. The view only forwards it to the view model's
 * onGoogleLoginClicked.
 */
package com.cydelix.mobile.android.core.presentation.registration.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoogleLoginClickListener extends DebouncingOnClickListener {
    final RegistrationView_ViewBinding binding;
    final RegistrationView view;

    GoogleLoginClickListener(RegistrationView_ViewBinding binding, RegistrationView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View p) {
        this.view.onGoogleLoginClick();
    }
}
