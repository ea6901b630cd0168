/*
 * Copies each new login form state onto the email login view: the texts of both fields, error
 * reporting, the button spinner and the enabled flag.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

import app.device.StringUtils;
import com.cydelix.mobile.android.core.presentation.auth.state.LoginFormState;
import com.cydelix.mobile.android.core.presentation.lessonsupport.ViewUtilsKt;
import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class EmailLoginViewStateObserver extends FieldObserver<LoginFormState> {

    final EmailLoginView loginView;

    EmailLoginViewStateObserver(EmailLoginView loginView) {
        this.loginView = loginView;

    }

    @Override
    public void onChanged(ObservableField<LoginFormState> field, LoginFormState newValue) {
        // Writing the state's text back into the fields does not start a new round, because the
        // view model's text watchers return early when the text already equals the state.
        ViewUtilsKt.setTextIfChanged(loginView.email, newValue.getEmail());
        ViewUtilsKt.setTextIfChanged(loginView.password, newValue.getPassword());

        String error = newValue.getError();
        // An empty error, which the text watchers write on every edit, means there is nothing to
        // report.
        if (!StringUtils.isNullOrEmpty(error) && loginView.errorListener != null) {
            loginView.errorListener.onError(error);
        }

        if (newValue.isLoading()) {
            loginView.loginButton.startSpinning();
        } else {
            loginView.loginButton.stopSpinning();
        }

        loginView.loginButton.setEnabled(newValue.isEnabled());
    }
}
