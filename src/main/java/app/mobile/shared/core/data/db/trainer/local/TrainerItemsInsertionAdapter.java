/*
 * Binds one TrainerItemsEntity per row to the INSERT OR REPLACE statement. Room's
 * EntityInsertionAdapter asks createQuery for the SQL and calls bind for each entity, and
 * placeholders 1 to 10 follow the column list.
 */
package app.mobile.shared.core.data.db.trainer.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem;
import com.cydelix.mobile.android.core.data.entities.cache.converters.EntityConvertersKt;

import trainer.items.TrainerItemsEntity;

class TrainerItemsInsertionAdapter extends EntityInsertionAdapter<TrainerItemsEntity> {
  final TrainerItemsDaoImpl dao;

  TrainerItemsInsertionAdapter(TrainerItemsDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // A row with the same id, uuid, locale and language replaces the stored one.
    return "INSERT OR REPLACE INTO `trainer_items`(`uuid`,`locale`,`learn_language_alpha3`,`id`,`image`,`display_language_text`,`learn_language_text`,`sound`,`times_reviewed`,`last_reviewed_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, TrainerItemsEntity value) {
    // The first three placeholders are the row's keys; the rest come from the nested
    // ApiLearnedItem.
    bindText(stmt, 1, value.getUuid());
    bindText(stmt, 2, value.getLocale());
    bindText(stmt, 3, value.getLearnLanguageAlpha3());
    ApiLearnedItem item = value.getItem();
    bindText(stmt, 4, item.getId());
    // Image and sound are stored as strings; findItems turns them back with imageFromString and
    // soundFromString.
    bindText(stmt, 5, EntityConvertersKt.imageToString(item.getImage()));
    bindText(stmt, 6, item.getDisplayLanguageText());
    bindText(stmt, 7, item.getLearnLanguageText());
    bindText(stmt, 8, EntityConvertersKt.soundToString(item.getSound()));
    // A null review count becomes SQL NULL; otherwise the Integer is unboxed and widened to a
    // long.
    if (item.getTimesReviewed() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, item.getTimesReviewed());
    }
    bindText(stmt, 10, item.getLastReviewedAt());
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String text) {
    if (text == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, text);
    }
  }
}
