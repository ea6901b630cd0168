package app.caltatec.completions.storage;

import a.r.b_2;
import a.r.g_2;
import a.s.a.f_2;

import com.cydelix.mobile.android.core.data.entities.cache.UserReviewedVocabulary;

class ReviewVocabularyDeleteAdapter extends b_2<UserReviewedVocabulary> {
  final ReviewVocabularyDao dao;

  ReviewVocabularyDeleteAdapter(ReviewVocabularyDao dao, g_2 database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String c() {
    // Rows are matched only on internalId, which is bound from getAttempts; the object's other
    // fields are ignored.
    return "DELETE FROM `review_vocabulary` WHERE `internalId` = ?";
  }

  @Override
  public void a(f_2 stmt, UserReviewedVocabulary value) {
    stmt.a(1, value.getAttempts());
  }
}
