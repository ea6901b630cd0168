/*
 * Applies each integer from the view model directly as the visibility of the second terms
 * paragraph. Values must be View visibility constants and never null, since null fails unboxing.
 */
package com.cydelix.mobile.android.core.presentation.registration.views;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class TermsVisibilityObserver extends FieldObserver<Integer> {
    final RegistrationView view;

    TermsVisibilityObserver(RegistrationView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<Integer> observableField, Integer visibility) {
        view.termsAndConditionsSecondText.setVisibility(visibility);
    }
}
