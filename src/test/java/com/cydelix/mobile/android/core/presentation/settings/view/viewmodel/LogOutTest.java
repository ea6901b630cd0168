package com.cydelix.mobile.android.core.presentation.settings.view.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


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
 * C6 log out and reset local data: confirming Settings' log-out dialog removes the auth, the session, the
 * stored user and the per-user flags, and opens the Welcome screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LogOutTest {
    private StandInBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
        AppGraph.emptyRealm();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void confirmingLogOutClearsTheUsersDataAndOpensWelcome() {
        AppGraph app = new AppGraph();
        app.languageCombinations().fetch(new ApiLanguageCombination("en", "ITA", true, true)).blockingGet();
        backend.createAccount("ana@example.com", "secret12", "en", "ITA");
        app.logIn("ana@example.com", "secret12");
        app.sessions().loadSession(app.auth().get().blockingGet().getAuthToken(), "en")
                .flatMapCompletable(app.sessions()::saveSession).blockingAwait();
        app.users().fetchUser("en").blockingGet();
        app.hasCompletedLesson().set(true);
        AppGraph.Screens screens = app.screens();
        // Logging out resets the review player (ReviewItemPlayAllService), which Robolectric binds only on request.
        AppRunner.playAllService();

        // The log-out dialog's "yes" (SettingsView.showLogoutDialog).
        screens.settings().logOut();

        assertTrue(AppRunner.waitFor(() -> screens.fragmentNames().contains("WelcomeScreenView")));
        assertNull(app.auth().get().blockingGet());
        assertNull(app.sessions().get().blockingGet());
        assertNull(app.users().current().blockingGet());
        assertFalse(app.hasCompletedLesson().get());
        assertEquals("en", app.languageCombinations().get().blockingGet().getLocale());
    }
}
