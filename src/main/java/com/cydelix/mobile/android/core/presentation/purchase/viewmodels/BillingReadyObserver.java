/*
 * Reacts to the billing manager's sync result for the purchase view model. A true value loads the
 * purchase options, and false shows the error state.
 */
package com.cydelix.mobile.android.core.presentation.purchase.viewmodels;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class BillingReadyObserver extends FieldObserver<Boolean> {

    final PurchaseViewModelImpl viewModel;

    BillingReadyObserver(PurchaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(ObservableField<Boolean> field, Boolean isSuccess) {
        if (isSuccess) {
            viewModel.loadPurchaseOptions();
        } else {
            viewModel.showError();
        }
    }
}
