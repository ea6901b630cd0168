/*
 * Declares what an email login screen needs from its view model: add and remove calls for form
 * state observers, watchers for both text fields, click and lifecycle hooks, and a callback to run
 * when the flow finishes.
 */
package com.cydelix.mobile.android.core.presentation.login.viewmodels;

import android.text.TextWatcher;

import com.cydelix.mobile.android.core.presentation.auth.state.LoginFormState;
import ui.observable.FieldObserver;

public interface EmailLoginViewModel {
    void addStateObserver(FieldObserver<LoginFormState> observer);
    void removeStateObserver(FieldObserver<LoginFormState> observer);
    void setNavigationListener(Callback callback);
    void onForgotPasswordClicked();
    void onLoginClicked();
    TextWatcher getEmailWatcher();
    TextWatcher getPasswordWatcher();
    void onScreenResumed();
    void onScreenPaused();

    interface Callback {
        void onCompleted();
    }
}
