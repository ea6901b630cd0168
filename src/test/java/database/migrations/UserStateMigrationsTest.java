package database.migrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies Android's SQLite classes on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class UserStateMigrationsTest {

    /**
     * In the version-1 alphabet table, the primary key includes the nullable locale column.
     */
    private static final String USER_ALPHABET_V1 = "CREATE TABLE user_alphabet (uuid TEXT NOT NULL, "
        + "learn_language_alpha3 TEXT NOT NULL, character TEXT NOT NULL, locale TEXT, "
        + "PRIMARY KEY(uuid, learn_language_alpha3, character, locale))";

    private static SupportSQLiteDatabase open(String version1Schema) {
        // A null name makes the helper open an in-memory database, so each call starts empty.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration
            .builder(RuntimeEnvironment.getApplication())
            .name(null)
            .callback(new SupportSQLiteOpenHelper.Callback(1) {
                @Override public void onCreate(SupportSQLiteDatabase db) {
                    db.execSQL(version1Schema);
                }

                @Override public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                }
            })
            .build();
        // Getting the writable database is what triggers onCreate.
        return new FrameworkSQLiteOpenHelperFactory().create(configuration).getWritableDatabase();
    }

    private static List<String> columns(SupportSQLiteDatabase db, String table) {
        List<String> names = new ArrayList<>();
        // table_info returns one row per column in table order; the table name is joined into the
        // SQL text, so only plain table identifiers work here.
        try (Cursor cursor = db.query("PRAGMA table_info(" + table + ")")) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        }
        return names;
    }

    /**
     * Inserts a completion with the same key values every time. With a null version it leaves out
     * the content_version column and binds eight values, otherwise nine, and synced_with_backend
     * is always the literal 0. Two identical calls therefore collide on any key built from these
     * columns.
     */
    private static void insertCompletion(SupportSQLiteDatabase db, String contentVersion) {
        db.execSQL("INSERT INTO user_completions (locale, learn_language_alpha3, uuid, "
                + (contentVersion == null ? "" : "content_version, ")
                + "course_uuid, lesson_include_uuid, lesson_uuid, type, created_at, synced_with_backend) VALUES ("
                + (contentVersion == null ? "?, ?, ?, ?, ?, ?, ?, ?, 0)" : "?, ?, ?, ?, ?, ?, ?, ?, ?, 0)"),
            contentVersion == null
                ? new Object[] {"en", "ITA", "user", "course", "include", "lesson", "lesson", "2019-01-01"}
                : new Object[] {"en", "ITA", "user", contentVersion, "course", "include", "lesson", "lesson", "2019-01-01"});
    }

    @Test
    public void version1To2KeepsTheAlphabetKeyColumnsAndAddsOneCompletionPerLesson() {
        SupportSQLiteDatabase db = open(USER_ALPHABET_V1);
        // A non-ASCII character checks that the value survives the table rebuild unchanged.
        db.execSQL("INSERT INTO user_alphabet VALUES ('user', 'ITA', 'à', 'en')");

        new UserCompletionsMigration1To2().migrate(db);

        // After migration, locale is gone and the other columns keep their order.
        assertEquals(List.of("uuid", "learn_language_alpha3", "character"), columns(db, "user_alphabet"));
        try (Cursor cursor = db.query("SELECT character FROM user_alphabet WHERE uuid = ?", new Object[] {"user"})) {
            cursor.moveToFirst();
            assertEquals("à", cursor.getString(0));
        }
        insertCompletion(db, null);
        // A second identical completion breaks the new key, so the table holds only one completion
        // per lesson.
        assertThrows(SQLiteConstraintException.class, () -> insertCompletion(db, null));
    }

    @Test
    public void version4To5DropsOldCompletionsAndKeysThemByContentVersion() {
        SupportSQLiteDatabase db = open(USER_ALPHABET_V1);
        new UserCompletionsMigration1To2().migrate(db);
        insertCompletion(db, null);

        new UserCompletionsMigration4To5().migrate(db);

        try (Cursor cursor = db.query("SELECT COUNT(*) FROM user_completions")) {
            cursor.moveToFirst();
            // The migration dropped the completion inserted before it ran.
            assertEquals(0, cursor.getInt(0));
        }
        insertCompletion(db, "release-1");
        insertCompletion(db, "release-2");
        // release-1 and release-2 can coexist but release-2 cannot repeat, so the content version
        // is part of the key.
        assertThrows(SQLiteConstraintException.class, () -> insertCompletion(db, "release-2"));
    }
}
