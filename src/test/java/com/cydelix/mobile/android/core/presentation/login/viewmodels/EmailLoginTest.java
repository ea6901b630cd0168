package com.cydelix.mobile.android.core.presentation.login.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;

/**
 * C3 log in with e-mail and password: the form is enabled once both fields are filled, a login stores the
 * account's auth and user and opens Home.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest {
    private StandInBackend backend;
    private AppGraph app;
    private AppGraph.Screens screens;
    private LoginViewModelImpl2 login;
    private String uuid;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
        app = new AppGraph();
        app.languageCombinations().fetch(new ApiLanguageCombination("en", "ITA", true, true)).blockingGet();
        uuid = backend.createAccount("ana@example.com", "secret12", "en", "ITA");
        screens = app.screens();
        login = screens.emailLogin();
        login.onScreenResumed();
    }

    @After
    public void tearDown() throws Exception {
        try {
            backend.shutdown();
        } catch (java.io.IOException stillServing) {
            // The app's fire-and-forget work after login (cache warm-up) may still be talking to the server.
        }
    }

    @Test
    public void aLoginStoresTheAccountAndOpensHome() {
        login.getEmailWatcher().afterTextChanged(new SpannableStringBuilder("ana@example.com"));
        // Only the e-mail has been entered so far, so the form must still be disabled.
        assertFalse(login.state.getValue().isEnabled());
        login.getPasswordWatcher().afterTextChanged(new SpannableStringBuilder("secret12"));
        assertTrue(login.state.getValue().isEnabled());

        login.onLoginClicked();

        // Login runs asynchronously; waiting for the fragment names puts the checks below after it
        // has finished.
        assertTrue(AppRunner.waitFor(() -> screens.fragmentNames().contains("HomeFragment")));
        assertFalse(login.state.getValue().isLoading());
        // The stored auth's uuid must match the one the backend returned when the account was
        // created.
        assertEquals(uuid, app.auth().get().blockingGet().getUuid());
        assertEquals("ana@example.com", app.users().current().blockingGet().getEmail());
    }
}
