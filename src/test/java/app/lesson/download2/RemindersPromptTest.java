/*
 * Checks when the reminders prompt checker reports the prompt as available, for a logged-in
 * account whose user data is refreshed in setUp. prompts() blocks on the checker's Single, so each
 * assertion reads the state at that moment. The first test walks the states in order. The prompt
 * is unavailable before any completed lesson, available once the completed-lesson flag is set, and
 * unavailable again after the prompt screen's view model is resumed. The second test schedules a
 * reminder and expects no prompt even with a completed lesson.
 */
package app.lesson.download2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydelix.mobile.android.core.domain.entities.LearningReminderHabit;
import com.cydelix.mobile.android.core.domain.entities.LearningReminderWeekDay;
import com.cydelix.mobile.android.core.presentation.MainActivity;

import java.util.EnumSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInBackend;
import testing.AppGraph;

/**
 * I2 reminders prompt after the first lesson: Home may show the prompt only after a completed lesson, only
 * while the user has no reminder, and never again once the prompt screen was shown.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersPromptTest {
    private StandInBackend backend;
    private AppGraph app;

    @Before
    public void setUp() throws Exception {
        // Empties the app's Realm before the backend and graph are created, so data stored by an
        // earlier test does not carry into these checks.
        AppGraph.emptyRealm();
        backend = StandInBackend.startForApp();
        app = new AppGraph();
        String uuid = backend.createAccount("ana@example.com", "secret12", "en", "ITA");
        app.logIn("ana@example.com", "secret12");
        app.users().refreshUser(uuid).blockingAwait();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private boolean prompts() {
        return app.remindersPromptChecker().isAvailable().blockingGet();
    }

    @Test
    public void promptsOnceAfterTheFirstCompletedLesson() {
        assertFalse(prompts());

        app.hasCompletedLesson().set(true);
        assertTrue(prompts());

        app.remindersPromptViewModel(Robolectric.buildActivity(MainActivity.class).get()).onScreenResumed();
        assertFalse(prompts());
    }

    @Test
    public void aUserWhoHasAReminderIsNotPrompted() {
        app.hasCompletedLesson().set(true);
        app.createReminder().scheduleReminder(8, 0, EnumSet.of(LearningReminderWeekDay.MONDAY),
                LearningReminderHabit.AROUND_BREAKFAST).blockingGet();

        assertFalse(prompts());
    }
}
