/*
 * Stores and reads UserReviewedVocabulary rows in review_vocabulary for the LessonDao interface.
 * insertAll and delete pass the whole batch to adapters built in the constructor, so one
 * transaction covers every item. getByLocale runs a pooled query and maps each cursor row back
 * into an entity.
 */
package app.caltatec.completions.storage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.cydelix.mobile.android.core.data.entities.ActivityType;
import com.cydelix.mobile.android.core.data.entities.cache.UserReviewedVocabulary;
import com.cydelix.mobile.android.core.data.entities.cache.converters.EntityConvertersKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes review_vocabulary rows; each write call runs between database beginTransaction and setTransactionSuccessful, with endTransaction
 * in a finally block.
 */
public final class ReviewVocabularyDao implements LessonDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertAdapter;

  private final EntityDeletionOrUpdateAdapter deleteAdapter;

  public ReviewVocabularyDao(RoomDatabase database_) {
    super();
    this.database = database_;
    // Both adapters share database_, so their statements run inside the transactions opened by the
    // write methods.
    this.insertAdapter = new ReviewVocabularyInsertAdapter(this, database_);
    this.deleteAdapter = new ReviewVocabularyDeleteAdapter(this, database_);
  }

  @Override
  public void insertAll(Iterable<UserReviewedVocabulary> userReviewedVocabularies) {
    database.beginTransaction();
    try {
      // If any item throws, setTransactionSuccessful is skipped and endTransaction rolls back the
      // items already written, so the batch is all or nothing.
      insertAdapter.insert(userReviewedVocabularies);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(Iterable<UserReviewedVocabulary> items) {
    database.beginTransaction();
    try {
      // handleMultiple runs the delete once per item, with the key bound by
      // ReviewVocabularyDeleteAdapter. An empty Iterable commits an empty transaction.
      deleteAdapter.handleMultiple(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<UserReviewedVocabulary> getByLocale(String locale) {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM review_vocabulary\n"
            + "        WHERE uuid = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument fills the single uuid placeholder. A null binds SQL NULL, and because uuid =
    // NULL never evaluates true, the list then comes back empty.
    if (locale == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, locale);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a column, so a
      // schema mismatch fails before any row is read.
      final int _cursorIndexOfAttempts = _cursor.getColumnIndexOrThrow("internalId");
      final int _cursorIndexOfLocale = _cursor.getColumnIndexOrThrow("locale");
      final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfLearnLanguageAlpha3 = _cursor.getColumnIndexOrThrow("learn_language_alpha3");
      final int _cursorIndexOfItemId = _cursor.getColumnIndexOrThrow("item_id");
      final int _cursorIndexOfInteractionTypeId = _cursor.getColumnIndexOrThrow("interactionTypeId");
      final int _cursorIndexOfMistakes = _cursor.getColumnIndexOrThrow("mistakes");
      // getCount presizes the list. Zero matching rows returns an empty list, never null.
      final List<UserReviewedVocabulary> _result = new ArrayList<UserReviewedVocabulary>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpLocale;
        _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpLearnLanguageAlpha3;
        _tmpLearnLanguageAlpha3 = _cursor.getString(_cursorIndexOfLearnLanguageAlpha3);
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        final ActivityType _tmpInteractionTypeId;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfInteractionTypeId);
        _tmpInteractionTypeId = EntityConvertersKt.interactionTypeIdFromString(_tmp);
        final int _tmpMistakes;
        _tmpMistakes = _cursor.getInt(_cursorIndexOfMistakes);
        final UserReviewedVocabulary _item;
        _item = new UserReviewedVocabulary(_tmpLocale,_tmpUuid,_tmpLearnLanguageAlpha3,_tmpItemId,_tmpInteractionTypeId,_tmpMistakes);
        final int _tmpAttempts;
        // attempts is not a constructor argument, so it is set after construction from the
        // internalId column.
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        _item.setAttempts(_tmpAttempts);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether mapping succeeds or throws, so neither the cursor nor the pooled statement is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }
}
