/*
 * Binds a UserCompletion to an INSERT OR REPLACE on user_completions and is used by
 * UserCompletionDao.insert. Each of the ten placeholders takes one entity field in the column
 * order written in createQuery. Nullable strings are bound as SQL NULL, while the type and the
 * synced flag are converted to text and an integer.
 */
package app.caltatec.completions.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydelix.mobile.android.core.data.entities.cache.UserCompletion;
import com.cydelix.mobile.android.core.data.entities.cache.converters.EntityConvertersKt;

class UserCompletionInsertAdapter extends EntityInsertionAdapter<UserCompletion> {
  final UserCompletionDao dao;

  UserCompletionInsertAdapter(UserCompletionDao dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // OR REPLACE removes a row that conflicts on a unique or primary key and inserts this one, so
    // inserting the same completion again does not throw.
    return "INSERT OR REPLACE INTO `user_completions`(`locale`,`learn_language_alpha3`,`uuid`,`content_version`,`course_uuid`,`lesson_include_uuid`,`lesson_uuid`,`type`,`created_at`,`synced_with_backend`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, UserCompletion value) {
    // bindString does not accept null, which is why each text column has an explicit bindNull
    // branch.
    if (value.getLocale() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getLocale());
    }
    if (value.getLearnLanguageAlpha3() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getLearnLanguageAlpha3());
    }
    if (value.getUuid() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getUuid());
    }
    if (value.getContentVersion() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getContentVersion());
    }
    if (value.getCourseUuid() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getCourseUuid());
    }
    if (value.getLessonIncludeUuid() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getLessonIncludeUuid());
    }
    if (value.getLessonUuid() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getLessonUuid());
    }
    // The LessonKind is stored as the converter's text, and a null result binds NULL.
    final String _tmp = EntityConvertersKt.lessonFinishTypeToString(value.getType());
    if (_tmp == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, _tmp);
    }
    if (value.getCreatedAt() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getCreatedAt());
    }
    // Booleans are stored as 1 or 0, the form that UserCompletionDao reads back with != 0.
    final int _tmp_1 = value.getSyncedWithBackend() ? 1 : 0;
    stmt.bindLong(10, (long) _tmp_1);
  }
}
