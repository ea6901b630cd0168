/*
 * Checks the failed-login path. The backend holds an account with one password, the form is filled
 * with another, and after the click the test waits until the state is no longer loading. It then
 * requires that no auth was stored and that the state carries a non-empty error text; the exact
 * wording is not checked.
 */
package com.cydelix.mobile.android.core.presentation.login.viewmodels;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
 * C3 log in: a wrong password shows the API error's detail on the login form.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void aWrongPasswordShowsAnError() {
        AppGraph app = new AppGraph();
        app.languageCombinations().fetch(new ApiLanguageCombination("en", "ITA", true, true)).blockingGet();
        backend.createAccount("ana@example.com", "secret12", "en", "ITA");
        LoginViewModelImpl2 login = app.screens().emailLogin();
        login.getEmailWatcher().afterTextChanged(new SpannableStringBuilder("ana@example.com"));
        login.getPasswordWatcher().afterTextChanged(new SpannableStringBuilder("wrong-password"));

        login.onLoginClicked();

        // Watching the loading flag is the only way the test can tell that the rejected request
        // has finished.
        assertTrue(AppRunner.waitFor(() -> !login.state.getValue().isLoading()));
        // A failed login must leave nothing stored, so the auth lookup yields null.
        assertNull(app.auth().get().blockingGet());
        String error = login.state.getValue().getError();
        assertNotNull("error shown", error);
        assertFalse("error shown", error.isEmpty());
    }
}
