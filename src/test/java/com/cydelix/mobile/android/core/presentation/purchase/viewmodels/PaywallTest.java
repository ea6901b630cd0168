package com.cydelix.mobile.android.core.presentation.purchase.viewmodels;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.it.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;

/**
 * J1 buy a subscription: Profile, "Get access" lists the packages that the backend names, each with its months
 * and the store's price; buying one ends unpaid (the store takes no payment) and the user stays free.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    private StandInBackend backend;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
        // Cleared before the login, so data left in the store by an earlier test in the same
        // process cannot change what the paywall shows.
        AppGraph.emptyRealm();
        AppGraph app = new AppGraph();
        app.logInNewAccount(backend);
        activity = AppRunner.launch().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void getAccessListsThePackagesAndABuyEndsUnpaid() {
        assertTrue(AppRunner.waitFor(() -> activity.findViewById(R.id.action_profile) != null));
        activity.findViewById(R.id.action_profile).performClick();
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(activity).contains("Get access")));

        AppRunner.click(activity, "Get access");

        // Exactly three visible "Select a package" buttons show that every package row is laid out
        // before the texts are read.
        assertTrue(AppRunner.waitFor(() -> withText("Select a package").size() == 3));
        List<String> texts = AppRunner.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("Learn Italian with full access",
                "1 month", "€9.99 per month", "€9.99 charged every month",
                "6 months", "€3.33 per month", "€19.98 charged every 6 months",
                "12 months", "€2.50 per month", "€29.97 charged every 12 months")));

        // Index 1 is the second button found in the depth-first walk of the view tree.
        withText("Select a package").get(1).performClick();

        assertTrue(AppRunner.waitFor(
                () -> AppRunner.texts(activity).contains("Something went wrong. Please try again.")));
        // Back on Profile, the user still has no access to buy: the purchase was not paid.
        activity.onBackPressed();
        // Both texts must be present in the same poll, which confirms that Profile is back and
        // still offers access.
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(activity).contains("ana@example.com")
                && AppRunner.texts(activity).contains("Get access")));
    }

    private List<View> withText(String text) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        return found;
    }

    private static void collect(View view, String text, List<View> found) {
        // An invisible or gone view cuts off its whole subtree, so hidden buttons are never
        // counted.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // contentEquals compares against the CharSequence itself, which may be a Spannable rather
        // than a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }
}
