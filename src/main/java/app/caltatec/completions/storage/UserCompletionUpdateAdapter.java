/*
 * Binds a UserCompletion to an UPDATE OR ABORT on user_completions, once for each element that
 * UserCompletionDao.insertAll passes in. The first ten placeholders set every column from the
 * entity, and the last five repeat five of those values to find the row. The update therefore only
 * rewrites a row already stored under the same key.
 */
package app.caltatec.completions.storage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydelix.mobile.android.core.data.entities.cache.UserCompletion;
import com.cydelix.mobile.android.core.data.entities.cache.converters.EntityConvertersKt;

class UserCompletionUpdateAdapter extends EntityDeletionOrUpdateAdapter<UserCompletion> {
  final UserCompletionDao dao;

  UserCompletionUpdateAdapter(UserCompletionDao dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // OR ABORT undoes just this statement and throws if a constraint fails, and the DAO's
    // transaction then ends without success. course_uuid is set but is not in the WHERE clause, so
    // a matched row takes the entity's course_uuid whatever it held before.
    return "UPDATE OR ABORT `user_completions` SET `locale` = ?,`learn_language_alpha3` = ?,`uuid` = ?,`content_version` = ?,`course_uuid` = ?,`lesson_include_uuid` = ?,`lesson_uuid` = ?,`type` = ?,`created_at` = ?,`synced_with_backend` = ? WHERE `locale` = ? AND `learn_language_alpha3` = ? AND `uuid` = ? AND `content_version` = ? AND `lesson_uuid` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, UserCompletion value) {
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
    // true is written as 1 and false as 0.
    final int _tmp_1 = value.getSyncedWithBackend() ? 1 : 0;
    stmt.bindLong(10, (long) _tmp_1);
    // Placeholders 11 to 15 form the WHERE key in the order locale, learn_language_alpha3, uuid,
    // content_version, lesson_uuid. A NULL bound here makes that comparison never true, so no row
    // is updated.
    if (value.getLocale() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getLocale());
    }
    if (value.getLearnLanguageAlpha3() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getLearnLanguageAlpha3());
    }
    if (value.getUuid() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getUuid());
    }
    if (value.getContentVersion() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getContentVersion());
    }
    if (value.getLessonUuid() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getLessonUuid());
    }
  }
}
