/*
 * Declares what a purchase screen uses from its view model. It registers observers for screen
 * state and for one-shot results, starts the billing steps, launches or retries a purchase,
 * handles toolbar items and releases resources in onCleared.
 */
package com.cydelix.mobile.android.core.presentation.purchase.viewmodels;

import android.view.MenuItem;

import ui.observable.FieldObserver;
import app.ui.base.ToolbarTarget;

import com.cydelix.mobile.android.core.presentation.billing.model.PurchaseScreenState;

public interface PurchaseViewModel extends ToolbarTarget {

    void addResultObserver(FieldObserver<PurchaseResult> observer);

    void onFlowDismissed();

    void launchPurchase(String sku, int periodCount, String price, float priceRaw);

    boolean onOptionsItemSelected(MenuItem item);

    void addStateObserver(FieldObserver<PurchaseScreenState> observer);

    void start();

    void retryVerification();

    /**
     * These are the one-shot outcomes delivered to result observers, separate from the screen
     * state.
     */
    enum PurchaseResult {
        PURCHASED,
        VERIFICATION_FAILED,
        OTHER_ERROR
    }

    void onCleared();
}
