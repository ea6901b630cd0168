package com.cydelix.mobile.android.core.presentation.home.viewmodels.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.presentation.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;

/**
 * C5 e-mail confirmation reminder: a logged-in user whose address is unconfirmed gets, on Home, the
 * "Confirm your email" alert naming the address, with "Got it" and "Send again".
 */
@RunWith(RobolectricTestRunner.class)
public class EmailConfirmationTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
        // The alert shows once per process; each test starts the app as a new process would.
        HomeViewModelImpl.emailConfirmationShown = false;
    }

    @After
    public void tearDown() throws Exception {
        try {
            backend.shutdown();
        } catch (java.io.IOException stillServing) {
            // The app's fire-and-forget work after login (cache warm-up) may still be talking to the server.
        }
    }

    /** The app started by the launcher for a logged-in user whose address is not confirmed (new account). */
    static MainActivity startLoggedIn(StandInBackend backend) {
        AppGraph app = new AppGraph();
        app.languageCombinations().fetch(new ApiLanguageCombination("en", "ITA", true, true)).blockingGet();
        backend.createAccount("ana@example.com", "secret12", "en", "ITA");
        app.logIn("ana@example.com", "secret12");
        app.users().fetchUser("en").blockingGet();
        return AppRunner.launch().get();
    }

    static Fragment alert(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getSimpleName().equals("AlertDialogFragment")) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void homeAsksAnUnconfirmedUserToConfirmTheAddress() {
        MainActivity activity = startLoggedIn(backend);

        assertTrue(AppRunner.waitFor(() -> alert(activity) != null));
        Bundle alert = alert(activity).getArguments();
        assertEquals("Confirm your email", alert.getCharSequence("title").toString());
        assertTrue(alert.getCharSequence("message").toString().contains("ana@example.com"));
        assertEquals("Got it", alert.getCharSequence("positive.button.label").toString());
        assertEquals("Send again", alert.getCharSequence("negative.button.label").toString());
    }
}
