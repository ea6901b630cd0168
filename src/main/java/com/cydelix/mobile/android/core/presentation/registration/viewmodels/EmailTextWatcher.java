/*
 * Mirrors the email input into the registration view model's shared state. After each edit it
 * stores the text, clears any error, and sets the email valid flag to whether the text is
 * non-empty.
 */
package com.cydelix.mobile.android.core.presentation.registration.viewmodels;

import android.text.Editable;

import app.device.StringUtils;
import app.shared.mobile.core.common.util.lang.observable.TextWatcherAdapter;

import com.cydelix.mobile.android.core.presentation.signup.state.RegistrationState;

class EmailTextWatcher extends TextWatcherAdapter {
    final RegistrationViewModelImpl viewModel;

    EmailTextWatcher(RegistrationViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String newText = s.toString();
        RegistrationState state = viewModel.state.getValue();
        // Text equal to the stored email leaves the state, including any error shown, untouched.
        if (newText.equals(state.getEmail())) return;

        viewModel.state.setValue(state.toBuilder()
            .setError("")
            .setEmail(newText)
            .setEmailValid(!StringUtils.isNullOrEmpty(newText))
            .build());
    }
}
