/*
 * Sends a purchase from the billing callback to the paywall's result stream, against a freshly
 * started backend and a newly logged-in account. setUp registers both observers before calling
 * start() and then waits for the first screen state, so the paywall is running before any purchase
 * arrives. The test calls the shared store listener directly with one purchase and then polls the
 * recorded results for up to five seconds until VERIFICATION_FAILED appears.
 */
package com.cydelix.mobile.android.core.presentation.purchase.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.Purchase;
import com.cydelix.mobile.android.core.presentation.billing.model.PurchaseScreenState;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;
import testing.FieldRecorder;

/**
 * J1 buy a subscription: a purchase the store reports reaches the paywall's billing manager through the
 * one DelegatingPurchasesListener that the billing client and the billing managers share.
 */
@RunWith(RobolectricTestRunner.class)
public class StorePurchaseTest {
    private StandInBackend backend;
    private AppGraph app;
    private PurchaseViewModelImpl paywall;
    /**
     * Keeps every PurchaseResult the paywall emits, and the test searches the whole list, so any
     * other results recorded before or after the failure do not matter.
     */
    private final FieldRecorder<PurchaseViewModel.PurchaseResult> results = new FieldRecorder<>();

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
        AppGraph.emptyRealm();
        app = new AppGraph();
        app.logInNewAccount(backend);
        paywall = app.screens().purchase();
        FieldRecorder<PurchaseScreenState> screen = new FieldRecorder<>();
        paywall.addStateObserver(screen);
        paywall.addResultObserver(results);
        paywall.start();
        // Blocks until start() has published a state, so the purchase below reaches a paywall that
        // has already started.
        assertTrue(AppRunner.waitFor(() -> screen.last() != null));
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void aPurchaseTheStoreReportsReachesThePaywall() throws Exception {
        // Purchase reads the order id, product id, purchase time and token from this JSON string,
        // and the second argument is its signature.
        Purchase subscription = new Purchase("{\"orderId\":\"GPA.1234\",\"productId\":\"ita.premium.6_months\","
                + "\"purchaseTime\":1600000000000,\"purchaseToken\":\"token-1\"}", "signature");

        // Response code 0 is the billing library's OK code, so the listener handles the list as
        // successful purchases and not as an error.
        app.storePurchasesListener().onPurchasesUpdated(0, Collections.singletonList(subscription));

        // Unpaid on the stand-in backend: the verification fails, which the paywall offers to retry.
        assertTrue(String.valueOf(results.values), AppRunner.waitFor(
                () -> results.values.contains(PurchaseViewModel.PurchaseResult.VERIFICATION_FAILED), 5_000));
    }
}
