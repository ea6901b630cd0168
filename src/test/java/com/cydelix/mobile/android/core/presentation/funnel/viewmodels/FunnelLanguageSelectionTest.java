package com.cydelix.mobile.android.core.presentation.funnel.viewmodels;

import static org.junit.Assert.assertEquals;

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
 * B3 funnel language selection: picking a learning language stores the display/learn language pair.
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
    public void pickingALanguageStoresThePair() {
        AppGraph app = new AppGraph();
        FunnelLanguageSelectionViewModelImpl selection = app.screens().funnelLanguageSelection();

        selection.onLanguageCombinationSelected(new ApiLanguageCombination("en", "spa", true, true));

        AppRunner.waitFor(() -> app.languageCombinations().get().blockingGet() != null, 5000);
        ApiLanguageCombination stored = app.languageCombinations().get().blockingGet();
        assertEquals("en", stored.getLocale());
        assertEquals("spa", stored.getLearnLanguageAlpha3());
    }
}
