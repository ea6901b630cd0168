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
  public String c() {
    // INSERT OR REPLACE overwrites a row that clashes on a unique or primary key instead of
    // failing the insert.
    return "INSERT OR REPLACE INTO `user_completions`(`locale`,`learn_language_alpha3`,`uuid`,`content_version`,`course_uuid`,`lesson_include_uuid`,`lesson_uuid`,`type`,`created_at`,`synced_with_backend`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void a(SupportSQLiteStatement stmt, UserCompletion value) {
    // Bind indexes are 1-based and must follow the column list order above; a null field is bound
    // as SQL NULL.
    if (value.getLocale() == null) {
      stmt.a(1);
    } else {
      stmt.a(1, value.getLocale());
    }
    if (value.getLearnLanguageAlpha3() == null) {
      stmt.a(2);
    } else {
      stmt.a(2, value.getLearnLanguageAlpha3());
    }
    if (value.getUuid() == null) {
      stmt.a(3);
    } else {
      stmt.a(3, value.getUuid());
    }
    if (value.getContentVersion() == null) {
      stmt.a(4);
    } else {
      stmt.a(4, value.getContentVersion());
    }
    if (value.getCourseUuid() == null) {
      stmt.a(5);
    } else {
      stmt.a(5, value.getCourseUuid());
    }
    if (value.getLessonIncludeUuid() == null) {
      stmt.a(6);
    } else {
      stmt.a(6, value.getLessonIncludeUuid());
    }
    if (value.getLessonUuid() == null) {
      stmt.a(7);
    } else {
      stmt.a(7, value.getLessonUuid());
    }
    final String _tmp = EntityConvertersKt.lessonFinishTypeToString(value.getType());
    if (_tmp == null) {
      stmt.a(8);
    } else {
      stmt.a(8, _tmp);
    }
    if (value.getCreatedAt() == null) {
      stmt.a(9);
    } else {
      stmt.a(9, value.getCreatedAt());
    }
    // SQLite has no boolean type, so the flag is stored as 1 or 0; the readers treat any non-zero
    // value as true.
    final int _tmp_1 = value.isSyncedWithBackend() ? 1 : 0;
    stmt.a(10, (long) _tmp_1);
  }
}
