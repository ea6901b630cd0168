// Stand-in for Play Billing 1.x's BillingClient (billing 1.x is not served): a store that answers unpaid: it offers no product, the user owns none, and no purchase can be made.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public class BillingClient {

    public @interface BillingResponse {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int ITEM_UNAVAILABLE = 4;
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler uiThreadHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Connects to the stand-in store; the listener hears the outcome on the main thread. */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        uiThreadHandler.post(() -> listener.onBillingSetupFinished(BillingResponse.OK));
    }

    /** The store offers no product: the answer is an empty list, on the main thread. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            uiThreadHandler.post(() -> listener.onSkuDetailsResponse(BillingResponse.SERVICE_DISCONNECTED, null));
            return;
        }
        uiThreadHandler.post(() -> listener.onSkuDetailsResponse(BillingResponse.OK, new ArrayList<>()));
    }

    /** The user owns nothing. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(BillingResponse.SERVICE_DISCONNECTED, null);
        }
        return new Purchase.PurchasesResult(BillingResponse.OK, new ArrayList<>());
    }

    /**
     * No product can be bought here: the flow fails with ITEM_UNAVAILABLE (SERVICE_DISCONNECTED
     * before a connection), which the purchases listener is told as well, as Play Billing 1.x does.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        int responseCode = ready ? BillingResponse.ITEM_UNAVAILABLE : BillingResponse.SERVICE_DISCONNECTED;
        purchasesUpdatedListener.onPurchasesUpdated(responseCode, null);
        return responseCode;
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
