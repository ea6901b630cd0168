package com.cydelix.mobile.android.core.presentation.home.viewmodels.home;

import static org.junit.Assert.assertTrue;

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
 * D2 course list (reached from Home): the Courses tab of the main shell lists the courses of the active
 * course's overview, the active course with its lessons.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursesTabTest {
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
    public void theCoursesTabListsTheActiveCourseWithItsLessons() {
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(activity).contains("Start")));

        activity.findViewById(R.id.action_courses).performClick();

        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(activity).containsAll(List.of("Beginner's course",
                "First steps", "Lesson 1", "Hello and goodbye", "Lesson 2", "What's your name?"))));
    }
}
