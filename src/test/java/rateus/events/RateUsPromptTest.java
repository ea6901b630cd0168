package rateus.events;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * K1: the rating prompt shows once three lesson completions are recorded, unless the user already
 * answered it (rated or wrote feedback) or it was shown less than 30 days ago. Asked as
 * RatingPromptPresenter.showPrompt asks it, on the database BaseApplication's RateUs.init opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RateUsPromptTest {

    @Before
    public void initAsTheApplicationDoes() throws Exception {
        Field instance = RateUs.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        RateUs.init(RuntimeEnvironment.getApplication());
        // EventDao leaves its query cursors open (a leak of the library); CloseGuard would report each one.
        dalvik.system.CloseGuard.setEnabled(false);
    }

    private static void completeLessons(int count) {
        for (int i = 0; i < count; i++) RateUs.logEvent(new Event(EventType.USER_EVENT, "lesson completion"));
    }

    private static boolean prompts() throws InterruptedException {
        List<String> prompted = new ArrayList<>();
        AtomicBoolean checked = new AtomicBoolean();
        RateUs.checkEventLimit(prompted::add, "lesson completion", 3, 30,
                new String[] {"feedback accepted", "rating accepted"});
        // RateUs runs its work in order on one thread: this second check, which always passes, ends after the first.
        RateUs.checkEventLimit(event -> checked.set(true), "lesson completion", 0, 0, new String[0]);
        for (int i = 0; i < 1000 && !checked.get(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the check did not finish", checked.get());
        return !prompted.isEmpty();
    }

    @Test
    public void promptsFromTheThirdLessonCompletion() throws Exception {
        completeLessons(2);
        assertFalse(prompts());

        completeLessons(1);
        assertTrue(prompts());
    }

    @Test
    public void doesNotPromptOnceTheUserRated() throws Exception {
        completeLessons(3);
        RateUs.logEvent(new Event(EventType.DIALOG_EVENT, "rating accepted"));

        assertFalse(prompts());
    }

    @Test
    public void promptsAgainOnly30DaysAfterItWasLastShown() throws Exception {
        completeLessons(3);
        RateUs.logEvent(new Event(EventType.DIALOG_EVENT, "DIALOG_SHOWN",
                System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31)));
        assertTrue(prompts());

        RateUs.logDialogShown();
        assertFalse(prompts());
    }
}
