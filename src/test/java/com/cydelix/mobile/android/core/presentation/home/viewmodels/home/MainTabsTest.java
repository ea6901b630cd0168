package com.cydelix.mobile.android.core.presentation.home.viewmodels.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.di.factory.reminder.SessionType;

import com.cydelix.mobile.android.core.caltatec.speechrecognitionselection.screens.SpeechRecognitionSelectionActivity;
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
 * The main shell's tabs for a logged-in user with a language pair. D1 home lesson carousel: Home shows one
 * card per lesson of the active course with its course, number, title and a Start button; Start opens the
 * lesson (E1/F1). D2 course list: the Courses tab lists the courses of the active course's overview, the
 * active course with its lessons. H1 profile hub: the Profile tab shows the signed-in user and the
 * profile's sections.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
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
    public void homeShowsTheLessonsOfTheActiveCourseWithStart() {
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(activity).contains("Start")));

        List<String> texts = AppRunner.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("First steps", "Lesson 1", "Hello and goodbye",
                "Lesson 2", "What's your name?")));
        assertEquals(texts.toString(), 2, texts.stream().filter("Start"::equals).count());
    }

    @Test
    public void startDownloadsTheLessonAndOpensThePlayerPath() {
        AppRunner.playAllService();
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(activity).contains("Start")));

        AppRunner.click(activity, "Start");

        assertTrue(AppRunner.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        // The lesson is downloaded from the backend first; its tutorial needs speech recognition, which the
        // user has not chosen yet, so CaltaTecLauncher asks for that before the trainer.
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpeechRecognitionSelectionActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(SessionType.LESSON, player.getSerializableExtra("com.cydelix.mobile.android.session.type"));
        Tutorial tutorial = player.getParcelableExtra("com.cydelix.mobile.android.TUTORIAL");
        assertEquals("ita-i-hello", tutorial.getUuid());
        assertFalse(tutorial.getTutorialPages().isEmpty());
    }

    @Test
    public void theCoursesTabListsTheActiveCourseWithItsLessons() {
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(activity).contains("Start")));

        activity.findViewById(R.id.action_courses).performClick();

        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(activity).containsAll(List.of("Beginner's course",
                "First steps", "Lesson 1", "Hello and goodbye", "Lesson 2", "What's your name?"))));
    }

    @Test
    public void theProfileTabShowsTheUserAndTheSections() {
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(activity).contains("Start")));

        activity.findViewById(R.id.action_profile).performClick();

        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(activity).contains("ana@example.com")));
        List<String> texts = AppRunner.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("Settings", "Invite friends", "Support")));
    }
}
