// Stand-in for Play Billing 1.x's SkuDetailsResponseListener (billing 1.x is not served): receives the answer to a SKU details query.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList);
}
