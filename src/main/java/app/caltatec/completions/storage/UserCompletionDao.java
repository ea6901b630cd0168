/*
 * Persists UserCompletion rows in user_completions and reads them back for the CompletionsDao
 * interface. insert writes one entity through an INSERT OR REPLACE adapter. insertAll pushes an
 * array through the update adapter, which changes only rows already matching its key columns.
 * findByKey and getAll run pooled queries and map each cursor row into a UserCompletion with the
 * same column-by-column code, turning the type text into a LessonKind and the synced_with_backend
 * integer into a boolean. All calls go through the one RoomDatabase passed to the constructor.
 */
package app.caltatec.completions.storage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.cydelix.mobile.android.core.data.entities.cache.UserCompletion;
import com.cydelix.mobile.android.core.data.entities.cache.converters.EntityConvertersKt;
import com.cydelix.mobile.android.core.data.entities.caltatec.LessonKind;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes user_completions rows; each write call runs between database beginTransaction and setTransactionSuccessful, with endTransaction in
 * a finally block.
 */
public final class UserCompletionDao implements CompletionsDao {
  private final RoomDatabase database;

  /**
   * Writes with INSERT OR REPLACE, so a completion that collides with a stored row on a unique or
   * primary key replaces that row.
   */
  private final EntityInsertionAdapter insertAdapter;

  /**
   * Issues UPDATE OR ABORT keyed on locale, learn_language_alpha3, uuid, content_version and
   * lesson_uuid. course_uuid is written but not matched.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  public UserCompletionDao(RoomDatabase database_) {
    super();
    this.database = database_;
    // Both adapters receive database_, so their statements execute inside the transactions that
    // the write methods open.
    this.insertAdapter = new UserCompletionInsertAdapter(this, database_);
    this.updateAdapter = new UserCompletionUpdateAdapter(this, database_);
  }

  @Override
  public void insert(UserCompletion userCompletion) {
    // endTransaction runs in finally, so it is reached whether or not the adapter throws; setTransactionSuccessful is skipped when the
    // adapter throws.
    database.beginTransaction();
    try {
      insertAdapter.insert(userCompletion);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(UserCompletion... completions) {
    database.beginTransaction();
    try {
      // Each completion runs one UPDATE, and a completion whose key columns match no row leaves
      // the table unchanged. An abort on any element skips setTransactionSuccessful, so the whole
      // array rolls back.
      updateAdapter.handleMultiple(completions);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns every row whose uuid, learn_language_alpha3, locale and course_uuid equal the
   * arguments. The parameters arrive as locale, language, uuid, courseId but are bound in query
   * order, with uuid first.
   */
  @Override
  public List<UserCompletion> findByKey(String locale, String language, String uuid,
      String courseId) {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM user_completions\n"
            + "        WHERE uuid = ? AND learn_language_alpha3 = ?\n"
            + "            AND locale = ? AND course_uuid = ?";
    // Four argument slots, filled 1 to 4 as uuid, language, locale, courseId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // A null argument binds SQL NULL, and since column = NULL is never true in SQL, any null
    // argument yields an empty list.
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    if (language == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, language);
    }
    if (locale == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, locale);
    }
    if (courseId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, courseId);
    }
    // The cursor and the pooled statement are released in finally on every path, including a
    // failed column lookup.
    final Cursor _cursor = database.query(_statement);
    try {
      // Column indices are looked up once before the loop. A missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfLocale = _cursor.getColumnIndexOrThrow("locale");
      final int _cursorIndexOfLearnLanguageAlpha3 = _cursor.getColumnIndexOrThrow("learn_language_alpha3");
      final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfContentVersion = _cursor.getColumnIndexOrThrow("content_version");
      final int _cursorIndexOfCourseUuid = _cursor.getColumnIndexOrThrow("course_uuid");
      final int _cursorIndexOfLessonIncludeUuid = _cursor.getColumnIndexOrThrow("lesson_include_uuid");
      final int _cursorIndexOfLessonUuid = _cursor.getColumnIndexOrThrow("lesson_uuid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfSyncedWithBackend = _cursor.getColumnIndexOrThrow("synced_with_backend");
      final List<UserCompletion> _result = new ArrayList<UserCompletion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpLocale;
        _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        final String _tmpLearnLanguageAlpha3;
        _tmpLearnLanguageAlpha3 = _cursor.getString(_cursorIndexOfLearnLanguageAlpha3);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpContentVersion;
        _tmpContentVersion = _cursor.getString(_cursorIndexOfContentVersion);
        final String _tmpCourseUuid;
        _tmpCourseUuid = _cursor.getString(_cursorIndexOfCourseUuid);
        final String _tmpLessonIncludeUuid;
        _tmpLessonIncludeUuid = _cursor.getString(_cursorIndexOfLessonIncludeUuid);
        final String _tmpLessonUuid;
        _tmpLessonUuid = _cursor.getString(_cursorIndexOfLessonUuid);
        final LessonKind _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        // The stored type text is turned back into a LessonKind by the same converter family that
        // the adapters use for writing.
        _tmpType = EntityConvertersKt.lessonFinishTypeFromString(_tmp);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final boolean _tmpSyncedWithBackend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSyncedWithBackend);
        // SQLite has no boolean type. The column holds an integer and any nonzero value reads as
        // true, so 1 gives true and 0 gives false.
        _tmpSyncedWithBackend = _tmp_1 != 0;
        // Column values are passed positionally to the UserCompletion constructor. Swapping two
        // String arguments here would compile but put values in the wrong fields.
        _result.add(new UserCompletion(_tmpLocale,_tmpLearnLanguageAlpha3,_tmpUuid,_tmpContentVersion,_tmpCourseUuid,_tmpLessonIncludeUuid,_tmpLessonUuid,_tmpType,_tmpCreatedAt,_tmpSyncedWithBackend));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Selects only rows whose synced_with_backend is 0, that is, completions written with
   * getSyncedWithBackend false. An empty or fully synced table gives an empty list.
   */
  @Override
  public List<UserCompletion> getAll() {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM user_completions\n"
            + "        WHERE synced_with_backend = 0";
    // Zero argument slots, because the filter value is a literal in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfLocale = _cursor.getColumnIndexOrThrow("locale");
      final int _cursorIndexOfLearnLanguageAlpha3 = _cursor.getColumnIndexOrThrow("learn_language_alpha3");
      final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfContentVersion = _cursor.getColumnIndexOrThrow("content_version");
      final int _cursorIndexOfCourseUuid = _cursor.getColumnIndexOrThrow("course_uuid");
      final int _cursorIndexOfLessonIncludeUuid = _cursor.getColumnIndexOrThrow("lesson_include_uuid");
      final int _cursorIndexOfLessonUuid = _cursor.getColumnIndexOrThrow("lesson_uuid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfSyncedWithBackend = _cursor.getColumnIndexOrThrow("synced_with_backend");
      // Presized from getCount. The mapping loop below mirrors findByKey column for column, so a
      // schema change must be applied to both.
      final List<UserCompletion> _result = new ArrayList<UserCompletion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpLocale;
        _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        final String _tmpLearnLanguageAlpha3;
        _tmpLearnLanguageAlpha3 = _cursor.getString(_cursorIndexOfLearnLanguageAlpha3);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpContentVersion;
        _tmpContentVersion = _cursor.getString(_cursorIndexOfContentVersion);
        final String _tmpCourseUuid;
        _tmpCourseUuid = _cursor.getString(_cursorIndexOfCourseUuid);
        final String _tmpLessonIncludeUuid;
        _tmpLessonIncludeUuid = _cursor.getString(_cursorIndexOfLessonIncludeUuid);
        final String _tmpLessonUuid;
        _tmpLessonUuid = _cursor.getString(_cursorIndexOfLessonUuid);
        final LessonKind _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = EntityConvertersKt.lessonFinishTypeFromString(_tmp);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final boolean _tmpSyncedWithBackend;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSyncedWithBackend);
        _tmpSyncedWithBackend = _tmp_1 != 0;
        _result.add(new UserCompletion(_tmpLocale,_tmpLearnLanguageAlpha3,_tmpUuid,_tmpContentVersion,_tmpCourseUuid,_tmpLessonIncludeUuid,_tmpLessonUuid,_tmpType,_tmpCreatedAt,_tmpSyncedWithBackend));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
