// Stand-in for Play Billing 1.x's BillingClient (billing 1.x is not served): a store that answers unpaid: it offers the products asked for, each at a plain price of its own, the user owns none, and no purchase is ever paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {

    public @interface BillingResponse {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int ITEM_UNAVAILABLE = 4;
        int ERROR = 6;
    }

    /** The n-th product asked for costs n times this, in euros (micros): 9.99, 19.98, 29.97 ... */
    private static final long PRICE_STEP_MICROS = 9_990_000L;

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

    /** The store offers each product asked for, in the order asked, with its own price; the answer comes on the main thread. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            uiThreadHandler.post(() -> listener.onSkuDetailsResponse(BillingResponse.SERVICE_DISCONNECTED, null));
            return;
        }
        List<SkuDetails> offered = new ArrayList<>();
        try {
            List<String> skus = params.getSkusList();
            for (int i = 0; i < skus.size(); i++) {
                offered.add(new SkuDetails(new JSONObject()
                        .put("productId", skus.get(i))
                        .put("type", params.getSkuType())
                        .put("price_amount_micros", PRICE_STEP_MICROS * (i + 1))
                        .put("price_currency_code", "EUR")
                        .toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        uiThreadHandler.post(() -> listener.onSkuDetailsResponse(BillingResponse.OK, offered));
    }

    /** The user owns nothing. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(BillingResponse.SERVICE_DISCONNECTED, null);
        }
        return new Purchase.PurchasesResult(BillingResponse.OK, new ArrayList<>());
    }

    /**
     * No payment is ever taken here: the flow starts, then the purchases listener is told ERROR on
     * the main thread and no purchase. Before a connection the flow fails with SERVICE_DISCONNECTED,
     * which the listener is told as well, as Play Billing 1.x does.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            purchasesUpdatedListener.onPurchasesUpdated(BillingResponse.SERVICE_DISCONNECTED, null);
            return BillingResponse.SERVICE_DISCONNECTED;
        }
        uiThreadHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(BillingResponse.ERROR, null));
        return BillingResponse.OK;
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
