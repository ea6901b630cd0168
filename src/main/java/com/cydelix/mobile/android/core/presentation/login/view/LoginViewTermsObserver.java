/*
 * Sets the observed integer as the visibility of the login view's second terms text.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class LoginViewTermsObserver extends FieldObserver<Integer> {

    final LoginView loginView;

    LoginViewTermsObserver(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onChanged(ObservableField<Integer> field, Integer newValue) {
        // The value must be a View visibility constant; LoginViewModelImpl's newsletter field
        // holds View.GONE or View.VISIBLE.
        loginView.termsAndConditionsSecondText.setVisibility(newValue);
    }
}
