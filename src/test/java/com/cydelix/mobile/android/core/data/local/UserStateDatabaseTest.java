/*
 * Checks, under Robolectric, how the app's completion and reviewed-vocabulary DAOs store, replace,
 * list and delete rows. Every DAO call goes through onIo, so it runs on an IO thread while the
 * test waits for its result. The completion helper fixes every key field except content version
 * and lesson, so the tests vary only those, the creation date and the synced flag.
 */
package com.cydelix.mobile.android.core.data.local;

import static org.junit.Assert.assertEquals;

import app.caltatec.completions.storage.CompletionsDao;
import app.caltatec.completions.storage.LessonDao;

import com.cydelix.mobile.android.core.data.entities.ActivityType;
import com.cydelix.mobile.android.core.data.entities.cache.UserCompletion;
import com.cydelix.mobile.android.core.data.entities.cache.UserReviewedVocabulary;
import com.cydelix.mobile.android.core.data.entities.caltatec.LessonKind;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppGraph;

/**
 * L4/L3: the Room database user_state.db3 as AppModule builds it (with its migrations list), through the
 * DAOs the app injects: lesson completions (kept locally until sent) and reviewed vocabulary (kept until sent).
 */
@RunWith(RobolectricTestRunner.class)
public class UserStateDatabaseTest {
    /**
     * JUnit builds one instance per test method, so each test gets its own AppGraph, and both DAOs
     * are taken from that same graph.
     */
    private final AppGraph app = new AppGraph();
    private final CompletionsDao completions = app.completionsDao();
    private final LessonDao reviewedVocabulary = app.reviewedVocabularyDao();

    /** Room refuses the main thread, as the app's schedulers do. */
    private static <T> T onIo(Callable<T> work) {
        // subscribeOn moves the callable onto an IO-scheduler thread and blockingGet waits for it,
        // so a DAO exception fails the test. The void DAO calls below return 0 because an RxJava
        // Single may not emit null.
        return Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * The include id is derived from the lesson, so lesson-1 gives include-lesson-1, and every row
     * shares language, user and course.
     */
    private static UserCompletion completion(String contentVersion, String lesson, String createdAt, boolean synced) {
        return new UserCompletion("en", "ITA", "user-1", contentVersion, "course-1", "include-" + lesson, lesson,
                LessonKind.LESSON, createdAt, synced);
    }

    private List<UserCompletion> courseCompletions() {
        // Reads by language pair, user and course, which every row from completion() shares, so it
        // sees all rows a test inserted.
        return onIo(() -> completions.findByKey("en", "ITA", "user-1", "course-1"));
    }

    @Test
    public void aLessonIsStoredOncePerContentVersion() {
        onIo(() -> { completions.insert(completion("release-1", "lesson-1", "2020-07-01", false)); return 0; });
        // Same content version and lesson as the row above, so this insert replaces it: one row
        // remains, dated 2020-07-02.
        onIo(() -> { completions.insert(completion("release-1", "lesson-1", "2020-07-02", false)); return 0; });
        assertEquals(1, courseCompletions().size());
        assertEquals("2020-07-02", courseCompletions().get(0).getCreatedAt());

        // A new content version for the same lesson is a separate row, so the count rises to 2.
        onIo(() -> { completions.insert(completion("release-2", "lesson-1", "2020-07-03", false)); return 0; });
        assertEquals(2, courseCompletions().size());
    }

    @Test
    public void onlyCompletionsNotYetSentAreListedForSending() {
        UserCompletion sent = completion("release-1", "lesson-1", "2020-07-01", false);
        UserCompletion waiting = completion("release-1", "lesson-2", "2020-07-01", false);
        onIo(() -> { completions.insert(sent); completions.insert(waiting); return 0; });

        // This row has the same key as the sent row, so insertAll overwrites it with synced set to
        // true.
        onIo(() -> { completions.insertAll(completion("release-1", "lesson-1", "2020-07-01", true)); return 0; });

        // getAll returns only the unsynced lesson-2 row, while the key lookup below still sees
        // both rows, so the synced row was kept, not removed.
        assertEquals(List.of(waiting), onIo(completions::getAll));
        assertEquals(2, courseCompletions().size());
    }

    @Test
    public void reviewedVocabularyIsReadPerUserAndDeletedOnceSent() {
        onIo(() -> { reviewedVocabulary.insertAll(List.of(
                new UserReviewedVocabulary("en", "user-1", "ITA", "item-1", ActivityType.WRITE, 0),
                new UserReviewedVocabulary("en", "user-1", "ITA", "item-2", ActivityType.SPEAK, 2),
                new UserReviewedVocabulary("en", "user-2", "ITA", "item-1", ActivityType.WRITE, 1))); return 0; });

        // getByLocale is passed a user id here and returns only user-1's two rows out of the three
        // inserted.
        List<UserReviewedVocabulary> userOne = onIo(() -> reviewedVocabulary.getByLocale("user-1"));
        assertEquals(2, userOne.size());

        // Deleting the rows just read removes only those, leaving user-2's single row in place.
        onIo(() -> { reviewedVocabulary.delete(userOne); return 0; });
        assertEquals(0, onIo(() -> reviewedVocabulary.getByLocale("user-1")).size());
        assertEquals(1, onIo(() -> reviewedVocabulary.getByLocale("user-2")).size());
    }
}
