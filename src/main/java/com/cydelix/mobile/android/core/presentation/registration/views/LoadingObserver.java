/*
 * Shows or hides a ProgressDialog kept on RegistrationView as the loading flag changes. The dialog
 * is created on the first true value and reused after that; false before any true does nothing,
 * and null would fail unboxing.
 */
package com.cydelix.mobile.android.core.presentation.registration.views;

import android.app.ProgressDialog;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class LoadingObserver extends FieldObserver<Boolean> {
    final RegistrationView view;

    LoadingObserver(RegistrationView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<Boolean> observable, Boolean show) {
        if (show) {
            if (view.progressDialog == null) {
                view.progressDialog = new ProgressDialog(view.getContext());
            }
            view.progressDialog.show();
        } else if (view.progressDialog != null) {
            view.progressDialog.dismiss();
        }
    }
}
