/*
 * Exercises the password-reset view model taken from the screens graph, with no backend started,
 * and records each value its reset-success observer receives.
 */
package com.cydelix.mobile.android.core.presentation.login.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppGraph;
import testing.AppRunner;
import testing.FieldRecorder;

/** C4 password reset: the in-app form's button is enabled only with an address; sending it shows "done". */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    @Test
    public void theFormNeedsAnAddressAndEndsOnTheDoneScreen() {
        AppGraph.Screens screens = new AppGraph().screens();
        PasswordResetViewModelImpl reset = screens.passwordReset();
        FieldRecorder<Boolean> button = new FieldRecorder<>();
        reset.addResetSuccessObserver(button);

        // An empty address and then a filled one must emit exactly false then true; after setEmail
        // the done screen is expected.
        reset.showMessage("");
        reset.showMessage("ana@example.com");
        reset.setEmail("ana@example.com");

        assertEquals(List.of(false, true), button.values);
        // The switch to the completed screen is asynchronous, hence the wait.
        assertTrue(AppRunner.waitFor(() -> screens.fragmentNames().contains("PasswordResetCompletedFragment")));
    }
}
