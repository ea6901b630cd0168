/*
 * Shows an error on the login view when the observed value is a string resource id.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class LoginViewErrorObserver extends FieldObserver<Integer> {

    final LoginView loginView;

    LoginViewErrorObserver(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onChanged(ObservableField<Integer> field, Integer newValue) {
        // Null and 0 mean no error: LoginViewModelImpl's error field starts at 0, and a failed
        // login sets R.string.generic_error_message.
        if (newValue != null && newValue != 0) {
            loginView.showError(loginView.getContext().getString(newValue));
        }
    }
}
