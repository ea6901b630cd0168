/*
 * Contract for a password reset screen model: set the email, show a message, dismiss, react to
 * resume, and register or clear observers of a boolean reset result.
 */
package com.cydelix.mobile.android.core.presentation.login.viewmodels;

import app.ui.base.ToolbarTarget;
import ui.observable.FieldObserver;

public interface PasswordResetViewModel extends ToolbarTarget {
    void clearObservers();

    void showMessage(String message);

    void onScreenResumed();

    void dismiss();

    void setEmail(String email);

    void addResetSuccessObserver(FieldObserver<Boolean> state);
}
