/*
 * Declares the billing operations the UI relies on: connecting to Google Play Billing, syncing
 * subscription SKUs, launching and verifying purchases, and observing connection, sync and
 * purchase-result state. Because it extends PurchasesUpdatedListener, an implementation also
 * receives Play purchase updates, and outcomes reach callers through the observer methods rather
 * than return values.
 */
package com.cydelix.mobile.android.core.presentation.billing;

import android.app.Activity;

import ui.observable.FieldObserver;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.cydelix.mobile.android.core.presentation.purchasing.model.PurchaseResult;

import java.util.List;

public interface BillingManager extends PurchasesUpdatedListener {

    void startConnection();

    void querySubscriptions();

    boolean isPurchaseInProgress();

    List<DecoratedSkuDetails> getPurchases();

    boolean hasPurchases();

    void addSyncObserver(FieldObserver<Boolean> syncObserver);

    void addConnectionObserver(FieldObserver<Boolean> connectionObserver);

    void verifyPurchase(Purchase purchase);

    /**
     * BillingManagerImpl stores the fourth and fifth arguments as profileId and accountId for
     * purchase tracking.
     */
    void launchPurchaseFlow(
            final Activity activity, final String sku, final int requestCode, final String userId, final String profileId);

    void dispose();

    void addPurchaseResultObserver(FieldObserver<PurchaseResult> purchaseResultObserver);

    void resetPurchaseFlow();

    boolean isConnected();

    boolean hasPurchaseResult();
}
