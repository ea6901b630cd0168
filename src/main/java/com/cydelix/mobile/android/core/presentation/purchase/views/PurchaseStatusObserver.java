/*
 * Observer that reacts to purchase results by changing which parts of PurchaseView are visible.
 * OTHER_ERROR reveals and pulses an error view, and PURCHASED swaps the offer for a spinner.
 * VERIFICATION_FAILED hides the offer and the spinner and shows an error message with a retry
 * button.
 */
package com.cydelix.mobile.android.core.presentation.purchase.views;

import android.view.View;

import com.cydelix.mobile.android.core.presentation.lessonsupport.ViewUtilsKt;
import com.cydelix.mobile.android.core.presentation.purchase.viewmodels.PurchaseViewModel;

import ui.observable.FieldObserver;
import ui.observable.ObservableField;

class PurchaseStatusObserver extends FieldObserver<PurchaseViewModel.PurchaseResult> {
    final PurchaseView purchaseView;

    PurchaseStatusObserver(PurchaseView purchaseView) {
        this.purchaseView = purchaseView;
    }

    @Override
    public void onChanged(ObservableField<PurchaseViewModel.PurchaseResult> observable,
                          PurchaseViewModel.PurchaseResult value) {
        // A result with no case here leaves the view unchanged, and a null value throws when
        // switched on.
        switch (value) {
            case OTHER_ERROR:
                purchaseView.somethingWentWrong.setVisibility(View.VISIBLE);
                // A new pulse animator is created and started on every OTHER_ERROR, so repeated
                // errors pulse again.
                ViewUtilsKt.createPulseAnimator(purchaseView.somethingWentWrong).start();
                break;
            case PURCHASED:
                purchaseView.loadingSpinner.setVisibility(View.VISIBLE);
                purchaseView.descriptionText.setVisibility(View.GONE);
                purchaseView.buttonContainer.setVisibility(View.GONE);
                break;
            case VERIFICATION_FAILED:
                purchaseView.loadingSpinner.setVisibility(View.GONE);
                purchaseView.descriptionText.setVisibility(View.GONE);
                purchaseView.buttonContainer.setVisibility(View.GONE);
                // show verification hint and button
                purchaseView.purchaseErrorText.setVisibility(View.VISIBLE);
                purchaseView.purchaseErrorButton.setVisibility(View.VISIBLE);
                // Re-enables the button that onPurchaseErrorButtonClicked disabled, which allows
                // another retry after each failed verification.
                purchaseView.purchaseErrorButton.setEnabled(true);
                break;
        }
    }
}
