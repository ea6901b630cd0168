/*
 * Forwards a debounced click on the login-with-email choice to
 * RegistrationView.onLoginWithEmailClicked, which calls the view model's onEmailLoginClicked; this
 * is separate from the email step's continue button.
 */
package com.cydelix.mobile.android.core.presentation.registration.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginWithEmailClickListener extends DebouncingOnClickListener {
    final RegistrationView_ViewBinding binding;
    final RegistrationView view;

    LoginWithEmailClickListener(RegistrationView_ViewBinding binding, RegistrationView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View p) {
        this.view.onLoginWithEmailClicked();
    }
}
