/*
 * Binds one UserReviewedVocabulary to a DELETE on review_vocabulary keyed by internalId, and is
 * used through handleMultiple in ReviewVocabularyDao.delete.
 */
package app.caltatec.completions.storage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydelix.mobile.android.core.data.entities.cache.UserReviewedVocabulary;

class ReviewVocabularyDeleteAdapter extends EntityDeletionOrUpdateAdapter<UserReviewedVocabulary> {
  final ReviewVocabularyDao dao;

  ReviewVocabularyDeleteAdapter(ReviewVocabularyDao dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `review_vocabulary` WHERE `internalId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, UserReviewedVocabulary value) {
    // The attempts value serves as the internalId key here. Rows with a different internalId are
    // left untouched.
    stmt.bindLong(1, value.getAttempts());
  }
}
