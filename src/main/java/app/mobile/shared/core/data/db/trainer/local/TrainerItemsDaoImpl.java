/*
 * Stores and loads trainer items through Room. insertItems hands a whole set to
 * TrainerItemsInsertionAdapter inside one transaction. findItems selects the rows matching a
 * locale, uuid and learn language and rebuilds each TrainerItemsEntity with its ApiLearnedItem.
 * The insert and the reads name the same ten columns, so a column change has to be made in the
 * adapter and here together.
 */
package app.mobile.shared.core.data.db.trainer.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.cydelix.mobile.android.commons.media.entities.Image;
import com.cydelix.mobile.android.commons.media.entities.Sound;
import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem;
import com.cydelix.mobile.android.core.data.entities.cache.converters.EntityConvertersKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import trainer.items.TrainerItemsDao;
import trainer.items.TrainerItemsEntity;

/**
 * Reads and writes trainer_items rows. The learned item is stored in the row's own columns, next to
 * the uuid, locale and language it belongs to.
 */
public final class TrainerItemsDaoImpl implements TrainerItemsDao {
  private final RoomDatabase database;
  private final EntityInsertionAdapter insertionAdapter;

  public TrainerItemsDaoImpl(RoomDatabase database) {
    this.database = database;
    // The adapter gets this dao and the same database, so its inserts run inside the transaction
    // that insertItems opens.
    insertionAdapter = new TrainerItemsInsertionAdapter(this, database);
  }

  @Override
  public void insertItems(Set<TrainerItemsEntity> items) {
    // setTransactionSuccessful is reached only when the insert returned. If it throws,
    // endTransaction in finally rolls the set back, so either all items are written or none; an
    // empty set commits with no rows.
    database.beginTransaction();
    try {
      insertionAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<TrainerItemsEntity> findItems(String locale, String uuid, String learnLanguageAlpha3) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM trainer_items WHERE locale = ? AND uuid = ? AND learn_language_alpha3 = ?", 3);
    // A null key is bound as SQL NULL, and "= NULL" never matches in SQL, so any null argument
    // yields an empty list.
    if (locale == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, locale);
    }
    if (uuid == null) {
      query.bindNull(2);
    } else {
      query.bindString(2, uuid);
    }
    if (learnLanguageAlpha3 == null) {
      query.bindNull(3);
    } else {
      query.bindString(3, learnLanguageAlpha3);
    }
    Cursor cursor = database.query(query);
    try {
      // Each index is looked up by name and throws when that column is missing from the result.
      int uuidIndex = cursor.getColumnIndexOrThrow("uuid");
      int localeIndex = cursor.getColumnIndexOrThrow("locale");
      int learnLanguageIndex = cursor.getColumnIndexOrThrow("learn_language_alpha3");
      int idIndex = cursor.getColumnIndexOrThrow("id");
      int imageIndex = cursor.getColumnIndexOrThrow("image");
      int displayLanguageTextIndex = cursor.getColumnIndexOrThrow("display_language_text");
      int learnLanguageTextIndex = cursor.getColumnIndexOrThrow("learn_language_text");
      int soundIndex = cursor.getColumnIndexOrThrow("sound");
      int timesReviewedIndex = cursor.getColumnIndexOrThrow("times_reviewed");
      int lastReviewedAtIndex = cursor.getColumnIndexOrThrow("last_reviewed_at");
      List<TrainerItemsEntity> list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        // image, sound, times_reviewed and last_reviewed_at are the nullable columns.
        Image image = EntityConvertersKt.imageFromString(cursor.getString(imageIndex));
        Sound sound = EntityConvertersKt.soundFromString(cursor.getString(soundIndex));
        // The isNull check keeps a missing review count as null instead of reading it as a number.
        Integer timesReviewed = cursor.isNull(timesReviewedIndex) ? null : cursor.getInt(timesReviewedIndex);
        ApiLearnedItem item = new ApiLearnedItem(cursor.getString(idIndex), image,
            cursor.getString(displayLanguageTextIndex), cursor.getString(learnLanguageTextIndex), sound,
            timesReviewed, cursor.getString(lastReviewedAtIndex));
        list.add(new TrainerItemsEntity(cursor.getString(uuidIndex), cursor.getString(localeIndex),
            cursor.getString(learnLanguageIndex), item));
      }
      return list;
    } finally {
      // The cursor is closed and the query is released back to Room's pool even when a read
      // throws.
      cursor.close();
      query.release();
    }
  }
}
