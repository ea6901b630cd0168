package com.cydelix.mobile.android.core.presentation.onboarding.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.domain.entities.Tutorial;
import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.it.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;

/**
 * B1 welcome screen: a fresh install starts on the welcome screen; "Start now" runs the funnel's
 * questionnaire (this flavour's first step) to its end, "Already have an account? Log in" logs an
 * existing account in and opens Home's shell.
 * B3 funnel language selection (FunnelLanguageSelectionScreen, opened by ProceedToFunnelCommand):
 * tapping a learning language stores the display/learn language pair and goes on to the next step, the
 * questionnaire (the remote config offers no placement test).
 * B4 demo lesson: on the funnel's spinning globe the user swipes to the level question, picks a level
 * and taps "Start"; the app's demo lesson of that level (an asset) starts in the lesson player, and a
 * finished demo lesson leads on to the registration.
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

    @Test
    public void tappingALanguageStoresThePairAndGoesOn() {
        AppGraph app = new AppGraph();
        app.languageSelection(activity).execute();
        assertTrue(AppRunner.waitFor(() -> shown("Italian")));

        AppRunner.click(activity, "Italian");

        assertTrue(AppRunner.waitFor(() -> "FunnelQuestionnaireScreen".equals(AppRunner.topScreen(activity))));
        ApiLanguageCombination stored = app.languageCombinations().get().blockingGet();
        assertEquals("en", stored.getLocale());
        assertEquals("ITA", stored.getLearnLanguageAlpha3());
    }

    @Test
    public void pickingALevelStartsTheDemoLessonAndFinishingItOpensTheRegistration() {
        new AppGraph().spinningGlobe(activity).execute();
        assertTrue(AppRunner.waitWhileDrawn(activity, () -> shown("Learn a new language")));
        ((ViewPager) activity.findViewById(R.id.spinningEarthScrollView)).setCurrentItem(2);
        assertTrue(AppRunner.waitWhileDrawn(activity, () -> shown("What is your level?")));
        AppRunner.click(activity, "Beginner");
        assertTrue(AppRunner.waitWhileDrawn(activity, () -> shown("Start")));

        AppRunner.click(activity, "Start");

        assertTrue(AppRunner.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        Intent player = shadowOf(activity).getNextStartedActivityForResult().intent;
        Tutorial demo = player.getParcelableExtra("com.cydelix.mobile.android.TUTORIAL");
        assertEquals(3, demo.getTutorialPages().size());

        // the player finishes the lesson as CydelixTrainerActivity.onContinue does
        shadowOf(activity).receiveResult(player, Activity.RESULT_OK, new Intent(player)
                .putExtra("com.cydelix.mobile.android.trainer.items.all", 10)
                .putExtra("com.cydelix.mobile.android.trainer.items.done", 10)
                .putExtra("com.cydelix.mobile.android.trainer.items.correct", 9));
        assertTrue(AppRunner.waitFor(() -> "RegistrationFragment".equals(AppRunner.topScreen(activity))));
    }

    private boolean shown(String text) {
        return AppRunner.find(activity, text) != null;
    }
}
