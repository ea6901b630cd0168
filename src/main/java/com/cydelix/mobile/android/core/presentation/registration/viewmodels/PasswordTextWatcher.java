/*
 * Mirrors the password input into the registration view model's shared state. After each edit it
 * stores the text, clears any error, and sets the password valid flag to whether the text is
 * non-empty.
 */
package com.cydelix.mobile.android.core.presentation.registration.viewmodels;

import android.text.Editable;

import app.device.StringUtils;
import app.shared.mobile.core.common.util.lang.observable.TextWatcherAdapter;

import com.cydelix.mobile.android.core.presentation.signup.state.RegistrationState;

class PasswordTextWatcher extends TextWatcherAdapter {
    final RegistrationViewModelImpl viewModel;

    PasswordTextWatcher(RegistrationViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String newText = s.toString();
        RegistrationState state = viewModel.state.getValue();
        // Text equal to the stored password leaves the state, including any error shown,
        // untouched.
        if (newText.equals(state.getPassword())) return;

        viewModel.state.setValue(state.toBuilder()
            .setError("")
            .setPassword(newText)
            .setPasswordValid(!StringUtils.isNullOrEmpty(newText))
            .build());
    }
}
