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
  public String c() {
    // nullif(?, 0) binds NULL instead of 0 for internalId; for example 0 becomes NULL while 12
    // stays 12.
    return "INSERT OR REPLACE INTO `review_vocabulary`(`internalId`,`locale`,`uuid`,`learn_language_alpha3`,`item_id`,`interactionTypeId`,`mistakes`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  @Override
  public void a(SupportSQLiteStatement stmt, UserReviewedVocabulary value) {
    // Parameter 1 is internalId, taken from getAttempts; the read path puts internalId back with
    // setAttempts.
    stmt.a(1, value.getAttempts());
    if (value.getLocale() == null) {
      stmt.a(2);
    } else {
      stmt.a(2, value.getLocale());
    }
    if (value.getUuid() == null) {
      stmt.a(3);
    } else {
      stmt.a(3, value.getUuid());
    }
    if (value.getLearnLanguageAlpha3() == null) {
      stmt.a(4);
    } else {
      stmt.a(4, value.getLearnLanguageAlpha3());
    }
    if (value.getItemId() == null) {
      stmt.a(5);
    } else {
      stmt.a(5, value.getItemId());
    }
    final String _tmp = EntityConvertersKt.interactionTypeIdToString(value.getInteractionTypeId());
    if (_tmp == null) {
      stmt.a(6);
    } else {
      stmt.a(6, _tmp);
    }
    stmt.a(7, value.getMistakes());
  }
}
