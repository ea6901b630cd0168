/*
 * Enables or disables the password reset button from an observed boolean.
 */
package com.cydelix.mobile.android.core.presentation.login.view;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class PasswordResetButtonObserver extends FieldObserver<Boolean> {

    final PasswordResetView passwordResetView;

    PasswordResetButtonObserver(PasswordResetView passwordResetView) {
        this.passwordResetView = passwordResetView;
    }


    @Override
    public void onChanged(ObservableField<Boolean> field, Boolean newValue) {
        // PasswordResetViewModelImpl sets that flag true only when showMessage receives a
        // non-empty email, so the button tracks whether there is input.
        passwordResetView.resetBtn.setEnabled(newValue);
    }
}
