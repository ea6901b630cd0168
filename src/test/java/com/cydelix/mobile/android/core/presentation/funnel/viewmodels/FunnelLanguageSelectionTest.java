package com.cydelix.mobile.android.core.presentation.funnel.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.presentation.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;

/**
 * B3 funnel language selection (FunnelLanguageSelectionScreen, opened by ProceedToFunnelCommand from the
 * welcome screen): tapping a learning language stores the display/learn language pair and goes on to the
 * next step, the questionnaire (the remote config offers no placement test).
 */
@RunWith(RobolectricTestRunner.class)
public class FunnelLanguageSelectionTest {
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
    public void tappingALanguageStoresThePairAndGoesOn() {
        MainActivity activity = AppRunner.launch().get();
        assertTrue(AppRunner.waitFor(() -> "WelcomeScreenView".equals(AppRunner.topScreen(activity))));
        AppGraph app = new AppGraph();
        app.languageSelection(activity).execute();
        assertTrue(AppRunner.waitFor(() -> AppRunner.find(activity, "Italian") != null));

        AppRunner.click(activity, "Italian");

        assertTrue(AppRunner.waitFor(() -> "FunnelQuestionnaireScreen".equals(AppRunner.topScreen(activity))));
        ApiLanguageCombination stored = app.languageCombinations().get().blockingGet();
        assertEquals("en", stored.getLocale());
        assertEquals("ITA", stored.getLearnLanguageAlpha3());
    }
}
