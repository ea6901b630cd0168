/*
 * Renders legal page state into a LegalPageView. An error state becomes an indefinite snackbar
 * whose retry button runs the error's retry action, and any other state loads the state's file URL
 * into the web view. The snackbar is stored on the view's snackbar field before it is shown, so
 * the view keeps a reference to it after this call returns.
 */
package com.cydelix.mobile.android.core.presentation.settings.view;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentItemMessages;
import com.cydelix.mobile.android.core.presentation.base.contentlist.ErrorMapper;
import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.a.LegalPageScreenState;
import com.cydelix.mobile.android.it.R;
import com.google.android.material.snackbar.Snackbar;

class LegalPageObserver extends FieldObserver<LegalPageScreenState> {

    final LegalPageView view;

    LegalPageObserver(LegalPageView view) {
        this.view = view;
    }

    @Override
    public void onChanged(ObservableField<LegalPageScreenState> field, LegalPageScreenState value) {
        // The retry closure captures the error from this notification, so pressing retry executes
        // that error's action even if later states have arrived since.
        if (value.hasError()) {
            ErrorMapper error = value.getError();
            String message = ContentItemMessages.messageFromContext(error, view.getContext());
            view.snackbar =
                    Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
                            .setAction(
                                    R.string.unrecoverable_error_retry_button_label,
                                    viewRetry -> error.retryAction().execute()
                            );
            view.snackbar.show();
        } else {
            view.webView.loadUrl(value.getFileUrl());
        }
    }
}
