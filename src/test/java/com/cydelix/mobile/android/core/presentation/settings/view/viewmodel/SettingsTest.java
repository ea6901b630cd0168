package com.cydelix.mobile.android.core.presentation.settings.view.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode;
import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.a.TestingSectionState;
import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.a.UserHasPremiumState;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;
import testing.FieldRecorder;

/**
 * H2 settings: download switches store the download mode, a display language switches the language pair,
 * an unpaid user shows as not premium (J2). H3 developer settings: the testing section shows only with the
 * staging switch on, which points the API at the staging host.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private StandInBackend backend;
    private AppGraph app;
    private SettingsViewModelImpl settings;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
        AppGraph.emptyRealm();
        app = new AppGraph();
        app.languageCombinations().fetch(new ApiLanguageCombination("en", "ita", true, true)).blockingGet();
        backend.createAccount("ana@example.com", "secret12", "en", "ita");
        app.logIn("ana@example.com", "secret12");
        app.users().fetchUser("en").blockingGet();
        settings = app.screens().settings();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void theDownloadSwitchesStoreTheDownloadMode() {
        app.downloadStrategy().set(AutoDownloadMode.MANUAL);
        FieldRecorder<Boolean> automatic = new FieldRecorder<>();
        FieldRecorder<Boolean> mobile = new FieldRecorder<>();
        settings.observeAutoDownload(automatic);
        settings.observeMobileDownload(mobile);
        settings.onScreenResumed();

        settings.toggleDownloadMode();
        assertEquals(AutoDownloadMode.AUTOMATIC_WIFI, app.downloadStrategy().get());
        settings.toggleAutomaticMobileDownload();
        assertEquals(AutoDownloadMode.AUTOMATIC_MOBILE, app.downloadStrategy().get());
        settings.toggleDownloadMode();
        assertEquals(AutoDownloadMode.MANUAL, app.downloadStrategy().get());

        assertEquals(List.of(false, true, true, false), automatic.values);
        assertEquals(List.of(false, false, true, false), mobile.values);
    }

    @Test
    public void choosingADisplayLanguageSwitchesTheLanguagePair() {
        settings.setLanguage(Locale.GERMAN);

        assertTrue(AppRunner.waitFor(() -> "de".equals(app.users().current().blockingGet().getLocale())));
        assertEquals(new ApiLanguageCombination("de", "ita", true, true), app.languageCombinations().get().blockingGet());
    }

    @Test
    public void anUnpaidUserIsShownAsNotPremium() {
        FieldRecorder<UserHasPremiumState> premium = new FieldRecorder<>();
        settings.observePremiumStatus(premium);

        settings.onScreenResumed();

        assertTrue(AppRunner.waitFor(() -> premium.last() != null));
        assertEquals(new UserHasPremiumState(false), premium.last());
    }

    @Test
    public void theStagingSwitchShowsTheTestingSectionAndUsesTheStagingApi() {
        FieldRecorder<TestingSectionState> testing = new FieldRecorder<>();
        settings.observeAccountStatus(testing);
        settings.onScreenResumed();
        assertTrue(AppRunner.waitFor(() -> testing.last() != null));
        assertEquals(new TestingSectionState(false, false), testing.last());
        assertEquals("https://api.example/gamma/", app.apiBaseUrl());

        app.stagingFlag().set(true);
        settings.onScreenResumed();

        assertTrue(AppRunner.waitFor(() -> testing.values.size() == 2));
        assertEquals(new TestingSectionState(true, true), testing.last());
        assertEquals("https://api-staging.example/gamma/", new AppGraph().apiBaseUrl());
    }
}
