package com.cydelix.mobile.android.core.presentation.purchase.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.Purchase;
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.data.entities.ApiUser;
import com.cydelix.mobile.android.core.presentation.billing.BillingManagerImpl;
import com.cydelix.mobile.android.core.presentation.billing.model.PurchaseScreenState;
import com.cydelix.mobile.android.core.presentation.purchasing.model.PurchaseResult;
import com.cydelix.mobile.android.core.presentation.routing.AccountType;
import com.cydelix.mobile.android.core.presentation.routing.Environment;

import java.util.List;

import kotlin.Pair;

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
 * J1 buy a subscription: a store offering nothing gives the error state, a refused package an error result.
 * J2 premium status: an unpaid subscription fails the backend's verification; the user stays non-premium.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    private StandInBackend backend;
    private AppGraph app;
    private PurchaseViewModelImpl paywall;
    private final FieldRecorder<PurchaseScreenState> screen = new FieldRecorder<>();
    private final FieldRecorder<PurchaseViewModel.PurchaseResult> results = new FieldRecorder<>();

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
        AppGraph.emptyRealm();
        app = new AppGraph();
        app.languageCombinations().fetch(new ApiLanguageCombination("en", "ITA", true, true)).blockingGet();
        backend.createAccount("ana@example.com", "secret12", "en", "ITA");
        app.logIn("ana@example.com", "secret12");
        app.users().fetchUser("en").blockingGet();
        paywall = app.screens().purchase();
        paywall.addStateObserver(screen);
        paywall.addResultObserver(results);
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void aStoreWithoutProductsShowsTheErrorState() {
        paywall.start();

        assertTrue(AppRunner.waitFor(() -> screen.last() != null));
        assertTrue(screen.last().isSetupError());
        assertTrue(results.values.isEmpty());
    }

    @Test
    public void aStoreThatRefusesTheChosenPackageShowsAnError() {
        paywall.start();
        assertTrue(AppRunner.waitFor(() -> screen.last() != null));

        paywall.launchPurchase("ita.premium.6_months", 6, "59,99 €", 59.99f);

        assertTrue(AppRunner.waitFor(() -> !results.values.isEmpty()));
        assertEquals(PurchaseViewModel.PurchaseResult.OTHER_ERROR, results.last());
    }

    @Test
    public void anUnpaidSubscriptionFailsVerificationAndTheUserStaysNonPremium() throws Exception {
        BillingManagerImpl billing = app.screens().billing();
        FieldRecorder<PurchaseResult> verification = new FieldRecorder<>();
        billing.addPurchaseResultObserver(verification);
        // A subscription the store holds (the stand-in store sells none), as the paywall's retry and the
        // re-verification on billing connect send it.
        Purchase subscription = new Purchase("{\"orderId\":\"GPA.1234\",\"productId\":\"ita.premium.6_months\","
                + "\"purchaseTime\":1600000000000,\"purchaseToken\":\"token-1\"}", "signature");

        billing.verifyPurchase(subscription);

        assertTrue(AppRunner.waitFor(() -> verification.last() != null));
        assertFalse(verification.last().isSuccess());
        assertEquals(PurchaseResult.Error.VERIFICATION_FAILED, verification.last().getErrorType());
        assertSame(subscription, verification.last().getPurchase());
        // The routing's account type, as deep links to paid content are resolved.
        ApiUser user = app.users().current().blockingGet();
        List<AccountType> resolved = new java.util.ArrayList<>();
        app.accountTypes().subscribe(new Pair<>(AccountType.USER, user), new Environment.Callback<Pair<? extends AccountType, ? extends ApiUser>>() {
            @Override
            public void onResolved(Pair<? extends AccountType, ? extends ApiUser> env) {
                resolved.add(env.getFirst());
            }

            @Override
            public void onError(Throwable error) {
                throw new AssertionError(error);
            }
        });
        assertTrue(AppRunner.waitFor(() -> !resolved.isEmpty()));
        assertEquals(List.of(AccountType.USER), resolved);
    }
}
