/*
 * Turns each edit of the email field into a new login form state: it revalidates the email
 * together with the stored password and clears any error.
 */
package com.cydelix.mobile.android.core.presentation.login.viewmodels;

import android.text.Editable;

import com.cydelix.mobile.android.core.presentation.auth.state.LoginFormState;
import app.shared.mobile.core.common.util.lang.observable.TextWatcherAdapter;

class EmailTextWatcher extends TextWatcherAdapter {
    final LoginViewModelImpl2 viewModel;

    EmailTextWatcher(LoginViewModelImpl2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String email = s.toString();
        LoginFormState currentState = viewModel.state.getValue();
        // Returning early when the text already equals the state stops a republish when the
        // state's own email is written back into the field.
        if (currentState.getEmail().equals(email)) return;
        String password = viewModel.state.getValue().getPassword();
        boolean isValid = viewModel.areCredentialsValid(email, password);
        LoginFormState.Copy.Builder builder = currentState.toBuilder();
        builder.setEmail(email);
        // Every real edit clears the error, so the next state carries no stale message.
        builder.setError("");
        builder.setValid(isValid);
        viewModel.state.setValue(builder.build());
    }
}
