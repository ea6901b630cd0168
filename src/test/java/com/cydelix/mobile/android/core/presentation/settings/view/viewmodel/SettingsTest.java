/*
 * Tests the settings view model and, in one test, the real settings screen, for a newly logged-in
 * account on a freshly started backend. The view model tests register FieldRecorder observers,
 * call onScreenResumed, and then compare the recorded values with what AppGraph reads back from
 * storage. The display language test drives MainActivity through the profile, Settings and two
 * dialogs. It catches the app's restart, which calls System.exit, with a SecurityManager that
 * turns the exit into an exception, which reaches RxJava's error handler.
 */
package com.cydelix.mobile.android.core.presentation.settings.view.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.domain.entities.AutoDownloadMode;
import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.a.TestingSectionState;
import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.a.UserHasPremiumState;
import com.cydelix.mobile.android.it.R;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;
import testing.FieldRecorder;

/**
 * H2 settings: download switches store the download mode; the display language picker lists the display
 * languages of the pair, and a chosen one becomes the pair's and the next start's locale; an unpaid user shows as not premium (J2). H3 developer settings: the testing section shows only with the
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
        app.logInNewAccount(backend);
        settings = app.screens().settings();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void theDownloadSwitchesStoreTheDownloadMode() {
        // Starts from MANUAL, so the toggles below follow a known path.
        app.downloadStrategy().set(AutoDownloadMode.MANUAL);
        FieldRecorder<Boolean> automatic = new FieldRecorder<>();
        FieldRecorder<Boolean> mobile = new FieldRecorder<>();
        settings.observeAutoDownload(automatic);
        settings.observeMobileDownload(mobile);
        settings.onScreenResumed();

        // MANUAL becomes AUTOMATIC_WIFI, allowing mobile then gives AUTOMATIC_MOBILE, and turning
        // the main switch off returns to MANUAL.
        settings.toggleDownloadMode();
        assertEquals(AutoDownloadMode.AUTOMATIC_WIFI, app.downloadStrategy().get());
        settings.toggleAutomaticMobileDownload();
        assertEquals(AutoDownloadMode.AUTOMATIC_MOBILE, app.downloadStrategy().get());
        settings.toggleDownloadMode();
        assertEquals(AutoDownloadMode.MANUAL, app.downloadStrategy().get());

        // Each list holds the value from resume and then one value per toggle: automatic reads
        // false, true, true, false and mobile reads false, false, true, false across MANUAL, WIFI,
        // MOBILE and MANUAL.
        assertEquals(List.of(false, true, true, false), automatic.values);
        assertEquals(List.of(false, false, true, false), mobile.values);
    }

    @Test
    public void theDisplayLanguagePickerStoresTheChosenLocaleForTheNextStartAndRestarts() {
        MainActivity activity = AppRunner.launch().get();
        // The activity routes asynchronously, so the profile button is awaited before it is
        // clicked.
        assertTrue(AppRunner.waitFor(() -> activity.findViewById(R.id.action_profile) != null));
        activity.findViewById(R.id.action_profile).performClick();
        assertTrue(AppRunner.waitFor(() -> AppRunner.find(activity, "Settings") != null));
        AppRunner.click(activity, "Settings");
        assertTrue(AppRunner.waitFor(() -> activity.findViewById(R.id.settings_language_btn) != null));

        activity.findViewById(R.id.settings_language_btn).performClick();
        // Waits for an AlertDialog whose list view already exists, because the picker is a list
        // dialog.
        assertTrue(AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < picker.getListView().getCount(); i++) labels.add(picker.getListView().getItemAtPosition(i).toString());
        // Seven display languages, in alphabetical order.
        assertEquals(List.of("English (UK)", "English (US)", "French", "German", "Portuguese", "Spanish", "Swedish"), labels);
        picker.getListView().setItemChecked(labels.indexOf("German"), true);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A different latest dialog shows that the picker has given way to the confirmation.
        assertTrue(AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() != picker));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("The app will restart in the new language.",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());

        List<Throwable> exits = new ArrayList<>();
        // Errors RxJava cannot deliver are collected here instead of going to the default handler,
        // which is how the stopped exit becomes visible.
        RxJavaPlugins.setErrorHandler(exits::add);
        // Kept so the previous manager can be restored in finally.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // Turns System.exit into an exception whose message carries the exit status.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(AppRunner.waitFor(() -> !exits.isEmpty()));
        } finally {
            // Restored in finally, so that later tests run with the previous manager and RxJava's
            // default error handling even if the wait fails.
            System.setSecurityManager(before);
            RxJavaPlugins.setErrorHandler(null);
        }

        // RxJava hands the stopped exit on as the cause of an undeliverable error.
        assertEquals("exit 0", exits.get(0).getCause().getMessage());
        // The restart intent is taken from the activities the application started.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The pair keeps its course language and both flags, and only its locale changes to de.
        assertEquals(new ApiLanguageCombination("de", "ITA", true, true), app.languageCombinations().get().blockingGet());
        assertEquals("de", app.users().current().blockingGet().getLocale());
        // A new AppGraph reads the stored locale, as the next start of the app would.
        assertEquals(Locale.GERMAN, new AppGraph().locale().getLocale());
    }

    @Test
    public void anUnpaidUserIsShownAsNotPremium() {
        FieldRecorder<UserHasPremiumState> premium = new FieldRecorder<>();
        settings.observePremiumStatus(premium);

        settings.onScreenResumed();

        // One recorded state is enough, since it comes from the premium lookup made on resume.
        assertTrue(AppRunner.waitFor(() -> premium.last() != null));
        assertEquals(new UserHasPremiumState(false), premium.last());
    }

    @Test
    public void theStagingSwitchShowsTheTestingSectionAndUsesTheStagingApi() {
        FieldRecorder<TestingSectionState> testing = new FieldRecorder<>();
        settings.observeAccountStatus(testing);
        settings.onScreenResumed();
        assertTrue(AppRunner.waitFor(() -> testing.last() != null));
        // With the staging flag off, both testing values are false and the API points at the
        // default host.
        assertEquals(new TestingSectionState(false, false), testing.last());
        assertEquals("https://api.example/gamma/", app.apiBaseUrl());

        app.stagingFlag().set(true);
        settings.onScreenResumed();

        // Two recorded states: one from each resume.
        assertTrue(AppRunner.waitFor(() -> testing.values.size() == 2));
        assertEquals(new TestingSectionState(true, true), testing.last());
        // Read from a new AppGraph, which builds its API address with the staging flag now set.
        assertEquals("https://api-staging.example/gamma/", new AppGraph().apiBaseUrl());
    }
}
