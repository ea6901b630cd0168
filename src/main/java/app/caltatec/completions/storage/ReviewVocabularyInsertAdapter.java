/*
 * Maps one UserReviewedVocabulary onto an INSERT OR REPLACE into review_vocabulary, once for each
 * item that ReviewVocabularyDao.insertAll passes in.
 */
package app.caltatec.completions.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydelix.mobile.android.core.data.entities.cache.UserReviewedVocabulary;
import com.cydelix.mobile.android.core.data.entities.cache.converters.EntityConvertersKt;

class ReviewVocabularyInsertAdapter extends EntityInsertionAdapter<UserReviewedVocabulary> {
  final ReviewVocabularyDao dao;

  ReviewVocabularyInsertAdapter(ReviewVocabularyDao dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // nullif turns a first argument of 0 into NULL, so an entity whose attempts is 0 writes NULL
    // to internalId. OR REPLACE overwrites a row that collides on a unique key instead of failing.
    return "INSERT OR REPLACE INTO `review_vocabulary`(`internalId`,`locale`,`uuid`,`learn_language_alpha3`,`item_id`,`interactionTypeId`,`mistakes`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, UserReviewedVocabulary value) {
    // Placeholder 1 takes attempts, matching the internalId column. Each nullable text field below
    // binds NULL explicitly because bindString rejects null.
    stmt.bindLong(1, value.getAttempts());
    if (value.getLocale() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getLocale());
    }
    if (value.getUuid() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getUuid());
    }
    if (value.getLearnLanguageAlpha3() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getLearnLanguageAlpha3());
    }
    if (value.getItemId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getItemId());
    }
    // interactionTypeId is stored as converter text, and a null converter result becomes SQL NULL.
    final String _tmp = EntityConvertersKt.interactionTypeIdToString(value.getInteractionTypeId());
    if (_tmp == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _tmp);
    }
    stmt.bindLong(7, value.getMistakes());
  }
}
