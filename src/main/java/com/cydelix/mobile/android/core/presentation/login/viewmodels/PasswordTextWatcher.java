/*
 * Turns each edit of the password field into a new login form state: it stores the password,
 * revalidates it with the stored email and clears the error.
 */
package com.cydelix.mobile.android.core.presentation.login.viewmodels;

import android.text.Editable;

import com.cydelix.mobile.android.core.presentation.auth.state.LoginFormState;
import app.shared.mobile.core.common.util.lang.observable.TextWatcherAdapter;

class PasswordTextWatcher extends TextWatcherAdapter {
    final LoginViewModelImpl2 viewModel;

    PasswordTextWatcher(LoginViewModelImpl2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String password = s.toString();
        LoginFormState currentState = viewModel.state.getValue();
        // Returning early when the text already equals the state stops a republish when the
        // state's own password is written back into the field.
        if (currentState.getPassword().equals(password)) return;
        String email = viewModel.state.getValue().getEmail();
        // Validation always checks the pair: the new password together with the email already held
        // in the state.
        boolean isValid = viewModel.areCredentialsValid(email, password);
        LoginFormState.Copy.Builder builder = currentState.toBuilder();
        builder.setPassword(password);
        // Any real edit clears the previous error, so the observer reports nothing until a new
        // error is set.
        builder.setError("");
        builder.setValid(isValid);
        viewModel.state.setValue(builder.build());
    }
}
