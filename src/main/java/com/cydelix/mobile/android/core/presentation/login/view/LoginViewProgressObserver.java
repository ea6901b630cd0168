/*
 * Shows or hides a progress dialog on the login view as the loading flag changes.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

import android.app.ProgressDialog;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class LoginViewProgressObserver extends FieldObserver<Boolean> {

    final LoginView loginView;

    LoginViewProgressObserver(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onChanged(ObservableField<Boolean> field, Boolean newValue) {
        if (newValue) {
            // The dialog is created on the first show and kept on the view, so later shows reuse
            // it.
            if (loginView.progressDialog == null) {
                loginView.progressDialog = new ProgressDialog(loginView.getContext());
            }
            loginView.progressDialog.show();
        } else {
            // A false value can arrive before any dialog exists, for example when onScreenResumed
            // resets loading, so dismiss needs this check.
            if (loginView.progressDialog != null) {
                loginView.progressDialog.dismiss();
            }
        }
    }
}
