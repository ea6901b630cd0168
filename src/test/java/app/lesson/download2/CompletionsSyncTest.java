package app.lesson.download2;

import static org.junit.Assert.assertEquals;

import com.cydelix.mobile.android.core.data.entities.cache.UserCompletion;
import com.cydelix.mobile.android.core.domain.entities.Lesson2;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInBackend;
import testing.AppGraph;

/**
 * F2/L3: a finished lesson is stored as a completion and sent; one that could not be sent stays marked
 * unsent until the SendUnsyncedCompletions job's syncer sends it, and one the server refuses stays unsent
 * without failing the job.
 */
@RunWith(RobolectricTestRunner.class)
public class CompletionsSyncTest {
    private static final String RELEASE = "2020-07-1";

    private StandInBackend backend;
    private AppGraph app;
    private String uuid;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
        app = new AppGraph();
        uuid = backend.createAccount("ana@example.com", "secret12", "en", "ITA");
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /** As LessonDownloadUseCaseImpl.completeTutorial passes its arguments on. */
    private void finishLesson(String id, String includeId) {
        Lesson2 lesson = new Lesson2("en", "ITA", uuid, RELEASE, "ita-co-beginner", "ita-c-first-steps", id, "", "",
                true, false, "", includeId);
        // blockingAwait on the io scheduler makes the test wait until the returned Completable
        // finishes, so the counts read afterwards see the stored completion.
        app.lessons().completeLesson("en", "ITA", uuid, RELEASE, "ita-c-first-steps", lesson)
                .subscribeOn(Schedulers.io()).blockingAwait();
    }

    private List<UserCompletion> unsent() {
        // The DAO is read on the io scheduler and the test blocks for the list, so each count
        // below is of the completions still stored at that point.
        return Single.fromCallable(app.completionsDao()::getAll).subscribeOn(Schedulers.io()).blockingGet();
    }

    private void runSyncJob() {
        app.sendUnsyncedCompletions().runTask().blockingAwait();
    }

    @Test
    public void aFinishThatCouldNotBeSentIsSentByTheSyncJob() {
        finishLesson("ita-l-hello", "ita-i-hello");
        // Not logged in yet, so the single finished lesson is still held locally.
        assertEquals(1, unsent().size());

        app.logIn("ana@example.com", "secret12");
        runSyncJob();

        assertEquals(0, unsent().size());
    }

    @Test
    public void aFinishTheServerRefusesStaysUnsentWithoutFailingTheJob() {
        app.logIn("ana@example.com", "secret12");
        finishLesson("ita-l-hello", "ita-i-hello");
        finishLesson("ita-l-numbers-2", "ita-i-numbers-2");

        runSyncJob();

        // The stored uuids must be exactly the second lesson's, so the first lesson's completion
        // is no longer stored and the job did not fail on the second.
        assertEquals(List.of("ita-l-numbers-2"), unsent().stream().map(UserCompletion::getLessonUuid)
                .collect(java.util.stream.Collectors.toList()));
    }
}
