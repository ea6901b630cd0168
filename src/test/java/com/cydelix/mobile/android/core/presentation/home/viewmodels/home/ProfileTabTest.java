package com.cydelix.mobile.android.core.presentation.home.viewmodels.home;

import static org.junit.Assert.assertTrue;

import android.view.View;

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
 * H1 profile hub (reached from Home): the Profile tab of the main shell shows the signed-in user and the profile's sections.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest {
    private StandInBackend backend;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // The e-mail confirmation alert (C5, tested elsewhere) counts as shown in this process.
        HomeViewModelImpl.emailConfirmationShown = true;
        backend = StandInBackend.startForApp();
        AppGraph app = new AppGraph();
        app.logInNewAccount(backend);
        activity = AppRunner.launch().get();
    }

    @After
    public void tearDown() throws Exception {
        HomeViewModelImpl.emailConfirmationShown = false;
        backend.shutdown();
    }

    @Test
    public void theProfileTabShowsTheUserAndTheSections() {
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(activity).contains("Start")));

        View profileTab = activity.findViewById(R.id.action_profile);
        profileTab.performClick();

        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(activity).contains("ana@example.com")));
        List<String> texts = AppRunner.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("Settings", "Invite friends", "Support")));
    }
}
