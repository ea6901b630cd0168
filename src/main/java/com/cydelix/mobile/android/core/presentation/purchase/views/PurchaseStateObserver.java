/*
 * Observer that redraws PurchaseView whenever the purchase screen state changes. It always hides
 * the loading spinner, then shows either the description with one row per purchase option, or the
 * setup error text instead.
 */
package com.cydelix.mobile.android.core.presentation.purchase.views;

import android.view.View;

import com.cydelix.mobile.android.core.presentation.billing.model.PurchaseOption;
import com.cydelix.mobile.android.core.presentation.billing.model.PurchaseScreenState;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class PurchaseStateObserver extends FieldObserver<PurchaseScreenState> {
    final PurchaseView purchaseView;

    PurchaseStateObserver(PurchaseView purchaseView) {
        this.purchaseView = purchaseView;
    }

    @Override
    public void onChanged(ObservableField<PurchaseScreenState> observable, PurchaseScreenState value) {
        purchaseView.loadingSpinner.setVisibility(View.GONE);

        if (!value.isSetupError()) {
            purchaseView.setupErrorText.setVisibility(View.GONE);
            purchaseView.descriptionText.setVisibility(View.VISIBLE);
            purchaseView.descriptionText.setText(value.getDescription());

            // Old rows are removed first, so a repeated state update replaces the options instead
            // of appending duplicates. An empty option list leaves the container empty.
            purchaseView.buttonContainer.removeAllViews();
            for (PurchaseOption option: value.getOptions()) {
                purchaseView.addPurchaseOption(option);
            }
        } else {
            purchaseView.setupErrorText.setVisibility(View.VISIBLE);
            purchaseView.descriptionText.setVisibility(View.GONE);
        }
    }
}
