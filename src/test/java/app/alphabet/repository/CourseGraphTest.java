/*
 * Checks the course graph that GraphStore returns for a new account on the backend started for
 * each test. One test completes a lesson locally before logging in and expects the fetched graph
 * to show it completed, next to the server's lock flags. The other caches the graph, then shuts
 * the backend down and moves the clock two hours ahead, and expects the same lessons back. The
 * Realm is emptied before the backend and graph are built, so every test fetches its graph anew
 * instead of reading one cached by an earlier test.
 */
package app.alphabet.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydelix.mobile.android.core.domain.entities.Graph;
import com.cydelix.mobile.android.core.domain.entities.Lesson2;

import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInBackend;
import testing.AppGraph;

/**
 * D2-D4: the course graph of a learn language as the course screens get it: the server's lock flags
 * (free lessons unlocked for a user without subscription), lessons finished on this device marked
 * completed, and the cached graph still served when it is stale and the server can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseGraphTest {
    /**
     * Passed both to getGraphInfo and to the completed Lesson2, so the completion is stored under
     * the same release as the graph that is read back.
     */
    private static final String RELEASE = "2020-07-1";

    private StandInBackend backend;
    private AppGraph app;
    private GraphStore graphs;
    private String uuid;

    @Before
    public void setUp() throws Exception {
        AppGraph.emptyRealm();
        backend = StandInBackend.startForApp();
        app = new AppGraph();
        graphs = app.courses();
        // The returned uuid is the user id in the graph request, and so part of its cache key.
        uuid = backend.createAccount("ana@example.com", "secret12", "en", "ITA");
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private Map<String, Lesson2> lessons() {
        // Runs the graph request on an io thread and blocks the test until it emits.
        Graph graph = graphs.getGraphInfo("en", "ITA", uuid, RELEASE).subscribeOn(Schedulers.io()).blockingGet();
        // Flattens overviews, courses and lessons into one map keyed by lesson id, so tests can
        // look lessons up by id; a repeated id keeps its last lesson.
        Map<String, Lesson2> lessons = new LinkedHashMap<>();
        graph.getCourseOverviews().forEach(overview -> overview.getCourses()
                .forEach(course -> course.getLessons().forEach(lesson -> lessons.put(lesson.getId(), lesson))));
        return lessons;
    }

    @Test
    public void freeLessonsAreUnlockedAndALessonFinishedOfflineShowsCompleted() {
        Lesson2 hello = new Lesson2("en", "ITA", uuid, RELEASE, "ita-co-beginner", "ita-c-first-steps", "ita-l-hello",
                "", "", true, false, "", "ita-i-hello");
        // Awaited before logIn, so the completion exists only on this device when the graph is
        // fetched afterwards.
        app.lessons().completeLesson("en", "ITA", uuid, RELEASE, "ita-c-first-steps", hello)
                .subscribeOn(Schedulers.io()).blockingAwait();
        app.logIn("ana@example.com", "secret12");

        Map<String, Lesson2> lessons = lessons();

        // The first numbers lesson is unlocked and the second locked, for an account without a
        // subscription.
        assertTrue(lessons.get("ita-l-numbers-1").isUnlocked());
        assertFalse(lessons.get("ita-l-numbers-2").isUnlocked());
        assertTrue(lessons.get("ita-l-hello").isCompleted());
        assertFalse(lessons.get("ita-l-name").isCompleted());
    }

    @Test
    public void aStaleGraphIsStillServedWhenTheServerCannotBeReached() throws Exception {
        app.logIn("ana@example.com", "secret12");
        // This first read fetches the graph from the backend and caches it.
        assertEquals(4, lessons().size());

        backend.shutdown();
        // 2 × 60 × 60 × 1000 = 7,200,000 ms, so the app clock reads two hours later and the cached
        // graph counts as stale.
        app.clock().setDate(new Date(System.currentTimeMillis() + 2 * 60 * 60 * 1000L));

        // The backend is down, so the fetch for the stale graph fails and the same four lessons
        // can only come from the cache.
        assertEquals(4, lessons().size());
    }
}
