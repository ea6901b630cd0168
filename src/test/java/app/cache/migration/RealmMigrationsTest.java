/*
 * For each earlier schema version from 1 to 3, writes an empty app.realm at that version, runs the
 * app's setupRealm on it, then schedules one reminder and expects exactly one reminder back. The
 * account is created, logged in and refreshed once in setUp, before the loop.
 */
package app.cache.migration;

import static org.junit.Assert.assertEquals;

import com.cydelix.mobile.android.core.domain.entities.LearningReminderHabit;
import com.cydelix.mobile.android.core.domain.entities.LearningReminderWeekDay;
import com.cydelix.mobile.android.core.presentation.lessonsupport.RealmSetupKt;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.EnumSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInBackend;
import testing.AppGraph;

/**
 * L4 local data stores: an app.realm written by an earlier app version (schema 1, 2 or 3) is migrated to
 * schema 4 when the app sets Realm up, and then keeps learning reminders.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmMigrationsTest {
    private StandInBackend backend;
    private AppGraph app;

    @Before
    public void setUp() throws Exception {
        backend = StandInBackend.startForApp();
        app = new AppGraph();
        String uuid = backend.createAccount("ana@example.com", "secret12", "en", "ITA");
        app.logIn("ana@example.com", "secret12");
        // Awaited so the user refresh finishes before any Realm file is replaced in the test.
        app.users().refreshUser(uuid).blockingAwait();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void aRealmFromEachEarlierSchemaIsMigratedAndKeepsReminders() {
        for (long version = 1; version <= 3; version++) {
            RealmConfiguration earlier = new RealmConfiguration.Builder().name("app.realm").schemaVersion(version).build();
            // Deleting first means each pass starts from a file at the loop's version, not from
            // the file migrated in the previous pass.
            Realm.deleteRealm(earlier);
            Realm.setDefaultConfiguration(earlier);
            // Opening and closing the default instance writes app.realm to disk at the earlier
            // schema version.
            Realm.getDefaultInstance().close();

            // Sets Realm up as the application does, which has to migrate the file just written.
            RealmSetupKt.setupRealm(RuntimeEnvironment.getApplication());
            app.createReminder().scheduleReminder(8, 0, EnumSet.of(LearningReminderWeekDay.MONDAY),
                    LearningReminderHabit.AROUND_BREAKFAST).blockingGet();

            // Exactly one, since the file was deleted at the start of the pass; the message names
            // the version that failed.
            assertEquals("from schema " + version, 1, app.reminders().getReminders().blockingGet().size());
        }
    }
}
