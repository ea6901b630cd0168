/*
 * When the selected login method index changes, reports it to the view model for tracking and
 * switches the view to the matching child.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class LoginViewIndexObserver extends FieldObserver<Integer> {

    final LoginView loginView;

    LoginViewIndexObserver(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onChanged(ObservableField<Integer> field, Integer newValue) {
        // Index 0 is the provider choices and 1 is the email form, so the ViewSwitcher's children
        // must be in that order.
        loginView.viewModel.onLoginMethodSelected(newValue);
        loginView.viewSwitcher.setDisplayedChild(newValue);
    }
}
