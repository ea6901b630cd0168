/*
 * Downloads two lessons through MediaDownloadCache and checks the progress stream, the events it
 * publishes and whether it still holds the task. The free lesson completes, and its last progress
 * equals a max above 0, with started then finished events. The locked lesson fails with an HTTP
 * error, with started then error events. In both cases contains is false afterwards, so a retry
 * would begin a new task.
 */
package app.di.factory.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cydelix.mobile.android.core.domain.entities.Lesson2;
import com.cydelix.mobile.android.core.domain.http.ServerException;

import io.reactivex.observers.TestObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInBackend;
import testing.AppGraph;

/**
 * E1: downloading a lesson loads its content for the user's content release, then every image and sound
 * it names, reporting progress up to max; the download manager publishes started/finished or
 * started/error, and forgets the task afterwards so that a retry starts anew. Manager and task factory
 * are built as their Dagger factories build them, on the component's lesson repository and media download.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonDownloadTest {
    private static final String RELEASE = "2020-07-1";

    private StandInBackend backend;
    private AppGraph app;
    private String uuid;
    private MediaDownloadCache downloads;

    @Before
    public void setUp() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGraph.emptyRealm();
        backend = StandInBackend.startForApp();
        app = new AppGraph();
        uuid = backend.createAccount("ana@example.com", "secret12", "en", "ITA");
        app.logIn("ana@example.com", "secret12");
        // Wired like its factories, on the graph's lesson repository and lesson media download.
        downloads = new MediaDownloadCache(new TutorialPresenterFactory(application, app.lessons(), app.lessonMedia()));
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private static Lesson2 lesson(String id, String includeId) {
        // The user id inside the lesson is empty; the download call passes the account uuid on its
        // own.
        return new Lesson2("en", "ITA", "", RELEASE, "ita-co-beginner", "ita-c-numbers", id, "", "", true, false,
                "", includeId);
    }

    private TestObserver<DownloadProgress> download(Lesson2 lesson, TestObserver<DownloadDataEvent<Lesson2>> events)
            throws InterruptedException {
        // Subscribing before the download starts lets the started event be observed.
        downloads.observeEvents().subscribe(events);
        TestObserver<DownloadProgress> progress = downloads.download("en", "ITA", uuid, RELEASE, lesson).test();
        // Waits up to 20 seconds for the progress stream to complete or fail, then for the two
        // events: started, and finished or error.
        progress.awaitTerminalEvent(20, TimeUnit.SECONDS);
        events.awaitCount(2);
        return progress;
    }

    private static List<DownloadEventType> types(TestObserver<DownloadDataEvent<Lesson2>> events) {
        return events.values().stream().map(DownloadDataEvent::getType).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void aFreeLessonDownloadsItsContentAndMediaUpToMax() throws Exception {
        Lesson2 lesson = lesson("ita-l-numbers-1", "ita-i-numbers-1");
        TestObserver<DownloadDataEvent<Lesson2>> events = new TestObserver<>();

        TestObserver<DownloadProgress> progress = download(lesson, events);

        progress.assertComplete();
        // The last emission is the final progress; equal to a max above 0, it shows every counted
        // item was loaded.
        DownloadProgress last = progress.values().get(progress.valueCount() - 1);
        assertTrue(last.getMax() > 0);
        assertEquals(last.getMax(), last.getProgress());
        assertEquals(List.of(DownloadEventType.DOWNLOAD_STARTED, DownloadEventType.DOWNLOAD_FINISHED), types(events));
        // The finished task is no longer held.
        assertFalse(downloads.contains("en", "ITA", uuid, RELEASE, lesson));
    }

    @Test
    public void aLessonTheServerRefusesEndsInAnErrorAndCanBeRetried() throws Exception {
        // The second numbers lesson is locked for this account, so the server refuses its content.
        Lesson2 lesson = lesson("ita-l-numbers-2", "ita-i-numbers-2");
        TestObserver<DownloadDataEvent<Lesson2>> events = new TestObserver<>();

        TestObserver<DownloadProgress> progress = download(lesson, events);

        // The server's refusal reaches the progress subscriber as an HttpError.
        progress.assertError(ServerException.HttpError.class);
        assertEquals(List.of(DownloadEventType.DOWNLOAD_STARTED, DownloadEventType.DOWNLOAD_ERROR), types(events));
        assertFalse(downloads.contains("en", "ITA", uuid, RELEASE, lesson));
    }
}
