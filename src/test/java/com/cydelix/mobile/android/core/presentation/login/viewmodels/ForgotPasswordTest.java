package com.cydelix.mobile.android.core.presentation.login.viewmodels;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubs.server.StandInBackend;
import testing.AppGraph;

/**
 * C4 password reset: "Forgot password" on the login form opens the accounts page in the user's language
 * (the login screen's view model starts it from MainActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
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
    public void forgotPasswordOpensTheAccountsPageInTheUsersLanguage() {
        AppGraph app = new AppGraph();
        app.languageCombinations().fetch(new ApiLanguageCombination("en", "ITA", true, true)).blockingGet();

        app.screens().emailLogin().onForgotPasswordClicked();

        // The intent is read right away with no wait, so the click must start it synchronously.
        Intent page = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The en path segment matches the locale of the pair stored above.
        assertEquals("https://accounts.languageapp.example/en/accounts/password/new", page.getDataString());
    }
}
