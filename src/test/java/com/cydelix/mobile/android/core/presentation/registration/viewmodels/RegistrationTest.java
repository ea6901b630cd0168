package com.cydelix.mobile.android.core.presentation.registration.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.presentation.signup.state.RegistrationState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;

/**
 * C1 register with e-mail: the name, e-mail and password steps create the account, store its auth and open
 * Home, and the next request reaches the new account; a taken e-mail or a refused password keeps the user on
 * that step with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private StandInBackend backend;
    private AppGraph app;
    private AppGraph.Screens screens;
    private RegistrationViewModelImpl registration;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
        app = new AppGraph();
        // The funnel stores the language pair before registration.
        app.languageCombinations().fetch(new ApiLanguageCombination("en", "ITA", true, true)).blockingGet();
        screens = app.screens();
        registration = screens.registration();
        registration.onScreenResumed();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private void type(android.text.TextWatcher field, String text) {
        field.afterTextChanged(new SpannableStringBuilder(text));
    }

    private RegistrationState stepReached(int step) {
        assertTrue("step " + step + " reached: " + registration.getState(),
                AppRunner.waitFor(() -> registration.getState().getStep() == step));
        return registration.getState();
    }

    private void enterNameAndEmail(String email) {
        registration.onEmailLoginClicked();
        type(registration.getNameWatcher(), "Ana");
        registration.onNameRegistrationSubmitted();
        stepReached(2);
        type(registration.getEmailWatcher(), email);
        registration.onEmailRegistrationSubmitted();
    }

    @Test
    public void theThreeStepsCreateTheAccountAndOpenHome() {
        enterNameAndEmail("ana@example.com");
        stepReached(3);
        type(registration.getPasswordWatcher(), "secret12");
        registration.onRegistrationSubmitted();

        assertTrue(AppRunner.waitFor(() -> screens.fragmentNames().contains("HomeFragment")));
        assertEquals("", registration.getState().getError());
        // The account exists with the password given, and its auth token is the one stored.
        assertEquals(app.login().authenticateBasic("ana@example.com", "secret12", "en").blockingGet().getAuthToken(),
                app.auth().get().blockingGet().getAuthToken());
        // The next request goes to the new account's own accounts/{uuid}/ path.
        assertEquals(0, app.statistics().get().blockingGet().getDueVocabularyCount());
    }

    @Test
    public void aTakenEmailStaysOnTheEmailStepWithTheServersMessage() {
        backend.createAccount("ana@example.com", "secret12", "en", "ITA");

        enterNameAndEmail("ana@example.com");

        assertTrue(AppRunner.waitFor(() -> !registration.getState().isLoading()));
        assertEquals(2, registration.getState().getStep());
        assertEquals("has already been taken", registration.getState().getError());
    }

    @Test
    public void aPasswordTheServerRefusesStaysOnThePasswordStepWithItsMessage() {
        enterNameAndEmail("ana@example.com");
        stepReached(3);
        type(registration.getPasswordWatcher(), "abc");

        registration.onRegistrationSubmitted();

        assertTrue(AppRunner.waitFor(() -> !registration.getState().getError().isEmpty()));
        assertEquals("is too short (minimum is 6 characters)", registration.getState().getError());
        assertEquals(3, registration.getState().getStep());
        assertEquals(null, app.auth().get().blockingGet());
    }
}
