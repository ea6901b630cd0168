package com.cydelix.mobile.android.core.presentation.sociallogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.presentation.login.viewmodels.LoginViewModelImpl;
import com.cydelix.mobile.android.core.presentation.registration.viewmodels.RegistrationViewModelImpl;
import com.cydelix.mobile.android.it.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;
import testing.FieldRecorder;

/**
 * C2 sign in with Google or Facebook, from the login and the registration screen: a failed Facebook login
 * and a Google token the backend refuses show the generic error and log no one in; a cancelled Google
 * sign-in shows no error and leaves the screen usable.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {
    private StandInBackend backend;
    private AppGraph app;
    private AppGraph.Screens screens;
    /**
     * An error value of 0 means no error, so the tests treat only non-zero values as errors.
     */
    private final FieldRecorder<Integer> errors = new FieldRecorder<>();
    private final FieldRecorder<Boolean> loading = new FieldRecorder<>();

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
        app = new AppGraph();
        // The language combination is stored before the screens are built.
        app.languageCombinations().fetch(new ApiLanguageCombination("en", "ITA", true, true)).blockingGet();
        screens = app.screens();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /**
     * The observers are attached before onScreenResumed so that values emitted on resume are
     * recorded too.
     */
    private LoginViewModelImpl loginScreen() {
        LoginViewModelImpl login = screens.login();
        login.addErrorObserver(errors);
        login.addLoadingObserver(loading);
        login.onScreenResumed();
        return login;
    }

    @Test
    public void aFailedFacebookLoginShowsTheGenericError() {
        loginScreen().loginWithFacebook();

        // Waits for a non-zero error, since both null and 0 mean none has appeared yet.
        assertTrue(AppRunner.waitFor(() -> errors.last() != null && errors.last() != 0));
        assertEquals(Integer.valueOf(R.string.generic_error_message), errors.last());
        assertEquals(Boolean.FALSE, loading.last());
        // A null auth entry means no one was logged in.
        assertNull(app.auth().get().blockingGet());
    }

    @Test
    public void aCancelledGoogleSignInShowsNoErrorAndFreesTheScreen() {
        LoginViewModelImpl login = loginScreen();
        login.loginWithGoogle();
        // loginWithGoogle starts an activity for a result; its request code is passed back below
        // so the flow accepts the cancelled result as its own.
        ShadowActivity.IntentForResult signIn = Shadows.shadowOf(screens.activity).getNextStartedActivityForResult();
        assertEquals(Boolean.TRUE, loading.last());

        // MainActivity.onActivityResult hands the result to the flow, then the screen resumes.
        screens.google().onActivityResult(signIn.requestCode, Activity.RESULT_CANCELED, null);
        login.onScreenResumed();
        // Runs the tasks queued on the main looper so the observers receive the values posted
        // after the cancel.
        ShadowLooper.idleMainLooper();

        assertEquals(Boolean.FALSE, loading.last());
        // Every recorded error must be 0, so no error showed at any point, not only at the end.
        assertTrue(errors.values.stream().allMatch(error -> error == 0));
        // No screen fragment was opened, so the user stays on the login screen.
        assertEquals(0, screens.fragmentNames().size());
        assertNull(app.auth().get().blockingGet());
    }

    @Test
    public void aGoogleTokenTheBackendRefusesShowsTheGenericErrorOnRegistration() {
        RegistrationViewModelImpl registration = screens.registration();
        registration.addErrorMessageObserver(errors);
        registration.addLoadingObserver(loading);
        registration.onScreenResumed();
        registration.onGoogleLoginClicked();

        // Google's answer: an account token, which the app sends to the backend's OAuth login.
        screens.google().getTokenCallback().invoke(new OAuthAccessToken("google-token", "google-account"));

        // As on the login screen, only a non-zero error ends the wait.
        assertTrue(AppRunner.waitFor(() -> errors.last() != null && errors.last() != 0));
        assertEquals(Integer.valueOf(R.string.generic_error_message), errors.last());
        assertEquals(Boolean.FALSE, loading.last());
        assertNull(app.auth().get().blockingGet());
    }
}
