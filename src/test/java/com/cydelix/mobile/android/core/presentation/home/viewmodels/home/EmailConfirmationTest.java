package com.cydelix.mobile.android.core.presentation.home.viewmodels.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.core.presentation.base.AlertDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;

/**
 * C5 e-mail confirmation reminder: a logged-in user whose address is unconfirmed gets, over Home, the
 * "Confirm your email" dialog naming the address, with "Got it" (back to Home) and "Send again" (asks the
 * backend to send the confirmation e-mail again).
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
        app.logInNewAccount(backend);
        return AppRunner.launch().get();
    }

    /** The alert dialog shown over the activity, or null. */
    static AlertDialog alert(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AlertDialogFragment) {
                return (AlertDialog) ((AlertDialogFragment) fragment).getDialog();
            }
        }
        return null;
    }

    @Test
    public void homeAsksAnUnconfirmedUserToConfirmTheAddress() {
        MainActivity activity = startLoggedIn(backend);

        assertTrue(AppRunner.waitFor(() -> alert(activity) != null && alert(activity).isShowing()));
        AlertDialog alert = alert(activity);
        assertEquals("Confirm your email",
                ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) alert.findViewById(android.R.id.message)).getText().toString().contains("ana@example.com"));
        assertEquals("Got it", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Send again", alert.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(AppRunner.waitFor(() -> !alert.isShowing() && AppRunner.texts(activity).contains("Start")));
        assertTrue(AppRunner.texts(activity).contains("Hello and goodbye"));
    }

    @Test
    public void backClosesTheDialogOverHome() {
        MainActivity activity = startLoggedIn(backend);
        assertTrue(AppRunner.waitFor(() -> alert(activity) != null && alert(activity).isShowing()));
        AlertDialog alert = alert(activity);

        alert.onBackPressed();

        assertTrue(AppRunner.waitFor(() -> !alert.isShowing() && AppRunner.texts(activity).contains("Hello and goodbye")));
    }

    @Test
    public void sendAgainAsksTheBackendForAnotherConfirmationEmail() {
        MainActivity activity = startLoggedIn(backend);
        assertTrue(AppRunner.waitFor(() -> alert(activity) != null && alert(activity).isShowing()));

        alert(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        assertTrue(AppRunner.waitFor(() -> backend.confirmationRequests("ana@example.com") == 1));
    }
}
