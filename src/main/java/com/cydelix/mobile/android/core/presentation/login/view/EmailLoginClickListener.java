/*
 * Handles the email login button: it first hides the keyboard from the password field, and only
 * then tells the login view's view model to start the login.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

import android.view.View;
import app.device.KeyboardUtils;

class EmailLoginClickListener implements View.OnClickListener {

    final EmailLoginView loginView;

    EmailLoginClickListener(EmailLoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.focusAndHideKeyboard(loginView.password);
        loginView.viewModel.onLoginClicked();
    }
}
