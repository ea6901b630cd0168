/*
 * Analytics hooks for the purchase flow; BillingManagerImpl reports success, cancellation and
 * failure through it, passing its requestCode as period.
 */
package com.cydelix.mobile.android.core.presentation.purchasing.tracking;

public interface PurchaseTracker {
    void trackPurchaseSuccess(String orderId, int period, String currency, String price);

    void trackPeriodSelected(int period);

    void trackPaymentViewLeft();

    void trackPaymentViewEntered();

    void trackPaymentCancelled(int period);

    void trackPurchaseFailure(int period, String error);
}
