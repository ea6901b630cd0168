/*
 * Reacts to connection changes from the billing manager for the purchase view model. Once
 * connected it asks for subscriptions through connect, and a false value shows the error state.
 */
package com.cydelix.mobile.android.core.presentation.purchase.viewmodels;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class ConnectionObserver extends FieldObserver<Boolean> {

    final PurchaseViewModelImpl viewModel;

    ConnectionObserver(PurchaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(ObservableField<Boolean> field, Boolean isConnected) {
        if (isConnected) {
            viewModel.connect();
        } else {
            viewModel.showError();
        }
    }
}
