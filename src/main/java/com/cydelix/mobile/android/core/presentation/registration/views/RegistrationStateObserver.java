/*
 * Applies a whole RegistrationState to RegistrationView on each change, writing through the view's
 * package-private fields. It sets the error, the visible step, the three text fields, each
 * continue button's enabled and spinning state, and the account-choice texts.
 */
package com.cydelix.mobile.android.core.presentation.registration.views;

import app.device.StringUtils;
import ui.observable.FieldObserver;
import ui.observable.ObservableField;

import com.cydelix.mobile.android.core.presentation.lessonsupport.ViewUtilsKt;
import com.cydelix.mobile.android.core.presentation.signup.state.RegistrationState;

class RegistrationStateObserver extends FieldObserver<RegistrationState> {
    final RegistrationView view;

    RegistrationStateObserver(RegistrationView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<RegistrationState> observable, RegistrationState state) {
        // The whole state is replayed on every change, so a non-empty error is shown and pulsed
        // again on each update until the state clears it.
        if (!StringUtils.isNullOrEmpty(state.getError())) {
            view.showError(state.getError());
        }

        int requestedChild = state.getStep();
        // The step is the ViewFlipper child index. Focus tracking runs only when it differs from
        // the child already shown, for example when moving from 0 to 1.
        if (view.viewFlipper.getDisplayedChild() != requestedChild) {
            view.viewModel.trackFieldFocus(requestedChild);
            view.viewFlipper.setDisplayedChild(requestedChild);
        }

        ViewUtilsKt.setTextIfChanged(view.name, state.getName());
        ViewUtilsKt.setTextIfChanged(view.email, state.getEmail());
        ViewUtilsKt.setTextIfChanged(view.password, state.getPassword());

        view.nameButton.setEnabled(state.isNameValid());
        if (state.isNameLoading()) {
            view.nameButton.startSpinning();
        } else {
            view.nameButton.stopSpinning();
        }
        view.emailButton.setEnabled(state.isEmailValid());
        // The email button spins on the general isLoading flag, whereas the name and password
        // buttons use their own step flags.
        if (state.isLoading()) {
            view.emailButton.startSpinning();
        } else {
            view.emailButton.stopSpinning();
        }
        view.passwordButton.setEnabled(state.isPasswordValid());
        if (state.isPasswordLoading()) {
            view.passwordButton.startSpinning();
        } else {
            view.passwordButton.stopSpinning();
        }

        view.accountChoiceScreenTitle.setText(state.getTitle());
        view.accountChoicesGoToLoginText.setText(state.getLoginText());
    }
}
