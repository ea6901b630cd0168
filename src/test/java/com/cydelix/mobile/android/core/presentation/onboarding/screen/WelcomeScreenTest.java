package com.cydelix.mobile.android.core.presentation.onboarding.screen;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.it.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInBackend;
import testing.AppRunner;

/**
 * B1 welcome screen: a fresh install starts on the welcome screen; "Start now" runs the funnel's
 * questionnaire (this flavour's first step) to its end, "Already have an account? Log in" logs an
 * existing account in and opens Home's shell.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeScreenTest {
    private StandInBackend backend;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
        activity = AppRunner.launch().get();
        assertTrue(AppRunner.waitFor(() -> "WelcomeScreenView".equals(AppRunner.topScreen(activity))));
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void theQuestionnaireRunsToItsEnd() {
        AppRunner.click(activity, "Start now");
        assertTrue(AppRunner.waitFor(() -> shown("How old are you?")));
        AppRunner.click(activity, "25–34");
        assertTrue(AppRunner.waitFor(() -> shown("How did you hear about Cydelix?")));
        AppRunner.click(activity, "Web search engine");
        assertTrue(AppRunner.texts(activity).toString(), AppRunner.waitFor(() -> shown("Why do you want to learn Italian?")));
        AppRunner.click(activity, "Travel");
        assertTrue(AppRunner.waitFor(() -> shown("Start")));
        AppRunner.click(activity, "Start");
        assertTrue(AppRunner.waitFor(() -> "FunnelSpinningGlobeScreen".equals(AppRunner.topScreen(activity))));
    }

    @Test
    public void logInWithAnAccountOpensHome() {
        backend.createAccount("ana@example.com", "secret12", "en", "ITA");

        AppRunner.click(activity, "Already have an account? Log in");
        assertTrue(AppRunner.waitFor(() -> shown("Log in with email")));
        AppRunner.click(activity, "Log in with email");
        ((EditText) activity.findViewById(R.id.login_email_edit_text)).setText("ana@example.com");
        ((EditText) activity.findViewById(R.id.login_password_edit_text)).setText("secret12");
        assertTrue(AppRunner.waitFor(() -> activity.findViewById(R.id.login_button).isEnabled()));
        AppRunner.click(activity, "Log in");
        // Home's shell with its four tabs (Home may greet a new account with its e-mail confirmation alert)
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(activity).containsAll(List.of("Home", "Courses", "Review", "Profile"))));
    }

    private boolean shown(String text) {
        return AppRunner.find(activity, text) != null;
    }
}
