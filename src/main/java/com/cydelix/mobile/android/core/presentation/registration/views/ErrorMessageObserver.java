/*
 * Treats each new integer from the view model as a string resource id and shows its text through
 * RegistrationView.showError. Null and 0 show nothing, and null is checked first so the comparison
 * never unboxes null.
 */
package com.cydelix.mobile.android.core.presentation.registration.views;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class ErrorMessageObserver extends FieldObserver<Integer> {
    final RegistrationView view;

    ErrorMessageObserver(RegistrationView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<Integer> observable, Integer identifier) {
        if (identifier != null && identifier != 0) {
            view.showError(view.getContext().getString(identifier));
        }
    }
}
