/*
 * Turns a purchase result from the billing manager into effects on the view model. A verified
 * purchase tracks the customer status and closes the screen, and an unverified success publishes
 * PURCHASED. Failures publish VERIFICATION_FAILED or OTHER_ERROR on the view model's result field.
 */
package com.cydelix.mobile.android.core.presentation.purchase.viewmodels;

import android.os.Handler;
import android.os.Looper;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

import com.cydelix.mobile.android.core.common.tracking.models.UserPropertiesKt;
import com.cydelix.mobile.android.core.presentation.purchasing.model.PurchaseResult;

class PurchaseStateObserver extends FieldObserver<PurchaseResult> {

    final PurchaseViewModelImpl viewModel;

    PurchaseStateObserver(PurchaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(ObservableField<PurchaseResult> field, PurchaseResult state) {
        if (state.isSuccess()) {
            if (state.isVerified()) {
                viewModel.tracker.track(UserPropertiesKt.customerUserStatus());
                // closes the screen on the next main-thread loop
                new Handler(Looper.getMainLooper()).post(() -> viewModel.closeAction.execute());

            } else {
                // A success that is not yet verified is only reported as PURCHASED, and the screen
                // stays open.
                viewModel.resultSubject.setValue(PurchaseViewModel.PurchaseResult.PURCHASED);
            }
        } else {
            switch (state.getErrorType()) {
                case VERIFICATION_FAILED:
                    // The purchase is kept so that retryVerification can send this same purchase
                    // back to the billing manager for another check.
                    viewModel.failedPurchase = state.getPurchase();
                    viewModel.resultSubject.setValue(PurchaseViewModel.PurchaseResult.VERIFICATION_FAILED);
                    break;
                case CLIENT_ERROR:
                // Client errors and other errors are both reported as OTHER_ERROR. Any error type
                // not listed here publishes nothing.
                case OTHER_ERROR:
                    viewModel.resultSubject.setValue(PurchaseViewModel.PurchaseResult.OTHER_ERROR);
                    break;
            }
        }
    }
}
