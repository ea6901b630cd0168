/*
 * Stores small hand-built graphs directly in the Realm store and reads them back. One test stores
 * the same key twice and checks that the second put's flag is kept but its creation date is not.
 * The other checks that removing the graph also removes the overview, course and lesson stored
 * with it.
 */
package app.cache.store.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.data.realm.lesson.RealmCourse;
import app.data.realm.lesson.RealmCourseOverview;
import app.data.realm.lesson.RealmGraph;
import app.data.realm.lesson.RealmLesson;

import io.realm.Realm;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppGraph;

/**
 * D2/D3: the learning graph cache in app.realm (as BaseApplication sets Realm up). Local edits of a cached
 * graph (active course, unlocked lesson) keep its creation date, so they don't extend its one-hour
 * freshness; removing a graph removes its overviews, courses and lessons with it.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphStoreTest {
    /**
     * Built from locale, learn language, user and release; child keys below are this key with a
     * suffix, so they stay distinct for each graph.
     */
    private static final String KEY = RealmGraph.Companion.createPrimaryKey("en", "ITA", "user-1", "release-1");

    /**
     * ReminderStore serves as the graph store here; put, get, contains and remove all take the
     * graph key.
     */
    private final ReminderStore graphs = new ReminderStore();

    @Before
    public void setUpRealmAsTheApplicationDoes() {
        AppGraph.emptyRealm();
    }

    /**
     * One overview holding one course holding one lesson, so each count in the removal test is
     * either 1 or 0.
     */
    private static RealmGraph graph(Date createdAt, boolean unlocked) {
        RealmLesson lesson = new RealmLesson();
        lesson.setPrimaryKey(KEY + ":lesson-1");
        RealmCourse course = new RealmCourse();
        course.setPrimaryKey(KEY + ":course-1");
        course.getLessons().add(lesson);
        RealmCourseOverview overview = new RealmCourseOverview();
        overview.setPrimaryKey(KEY + ":overview-1");
        overview.getCourses().add(course);
        RealmGraph graph = new RealmGraph();
        graph.setPrimaryKey(KEY);
        graph.setUnlocked(unlocked);
        graph.setCreatedAt(createdAt);
        graph.getCoursesOverviews().add(overview);
        return graph;
    }

    /**
     * Opens the default Realm just for the count; try-with-resources closes it.
     */
    private static long count(Class<? extends io.realm.RealmModel> type) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(type).findAll().size();
        }
    }

    @Test
    public void storingAnEditedGraphAgainKeepsItsCreationDate() {
        // A fixed instant far from new Date(), so finding it after the second put shows the stored
        // date was kept.
        Date fetchedAt = new Date(1_000_000L);
        graphs.put(graph(fetchedAt, false));

        // Same key, now unlocked and dated now: an edit of the cached graph.
        graphs.put(graph(new Date(), true));

        RealmGraph stored = graphs.get(KEY);
        assertTrue(stored.isUnlocked());
        assertEquals(fetchedAt, stored.getCreatedAt());
    }

    @Test
    public void removingAGraphRemovesItsOverviewsCoursesAndLessons() {
        graphs.put(graph(new Date(), false));
        // The lesson was stored with its graph, so a count of 0 after removal shows the removal
        // reached it.
        assertEquals(1, count(RealmLesson.class));

        graphs.remove(KEY);

        assertFalse(graphs.contains(KEY));
        assertEquals(0, count(RealmCourseOverview.class));
        assertEquals(0, count(RealmCourse.class));
        assertEquals(0, count(RealmLesson.class));
    }
}
