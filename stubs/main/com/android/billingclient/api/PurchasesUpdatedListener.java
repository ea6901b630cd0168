// Stand-in for Play Billing 1.x's PurchasesUpdatedListener (billing 1.x is not served): told about purchase updates.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
