package com.cydelix.mobile.android.core.presentation.funnel.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.cydelix.mobile.android.core.domain.entities.Tutorial;
import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.it.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInBackend;
import testing.AppGraph;
import testing.AppRunner;

/**
 * B4 demo lesson: on the funnel's spinning globe (FunnelSpinningGlobeScreen) the user swipes to the level
 * question, picks a level and taps "Start"; the app's demo lesson of that level (an asset) starts in the
 * lesson player, and a finished demo lesson leads on to the registration.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoLessonTest {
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
    public void pickingALevelStartsTheDemoLessonAndFinishingItOpensTheRegistration() {
        MainActivity activity = AppRunner.launch().get();
        assertTrue(AppRunner.waitFor(() -> "WelcomeScreenView".equals(AppRunner.topScreen(activity))));
        new AppGraph().spinningGlobe(activity).execute();
        assertTrue(AppRunner.waitWhileDrawn(activity, () -> AppRunner.find(activity, "Learn a new language") != null));
        ((ViewPager) activity.findViewById(R.id.spinningEarthScrollView)).setCurrentItem(2);
        assertTrue(AppRunner.waitWhileDrawn(activity, () -> AppRunner.find(activity, "What is your level?") != null));
        AppRunner.click(activity, "Beginner");
        assertTrue(AppRunner.waitWhileDrawn(activity, () -> AppRunner.find(activity, "Start") != null));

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
}
