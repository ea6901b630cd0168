/*
 * Room-style DAO over the user_alphabet table. Inserts run through an AlphabetInsertionAdapter
 * inside one transaction, and lookups run a parameterized SELECT and turn each cursor row into a
 * cache UserAlphabet. The constructor builds the adapter with a reference back to this DAO and the
 * same database.
 */
package db.alphabet;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.cydelix.mobile.android.core.data.entities.cache.UserAlphabet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class AlphabetDaoImpl implements AlphabetDao {
  private final RoomDatabase database;
  private final EntityInsertionAdapter insertionAdapter;

  public AlphabetDaoImpl(RoomDatabase database) {
    this.database = database;
    insertionAdapter = new AlphabetInsertionAdapter(this, database);
  }

  @Override
  public void insertAll(Set<UserAlphabet> characters) {
    // All rows in the set commit together; if insert throws, setTransactionSuccessful is skipped
    // and endTransaction in the finally block rolls the whole batch back.
    database.beginTransaction();
    try {
      insertionAdapter.insert(characters);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<UserAlphabet> findAlphabet(String uuid, String learnLanguageAlpha3) {
    // Acquires a query with two placeholders: uuid binds to index 1 and the language code to index
    // 2, because SQLite bind indexes start at 1.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_alphabet WHERE uuid = ? AND learn_language_alpha3 = ?", 2);
    // A null argument is bound as SQL NULL, and because NULL = NULL is not true in SQL, a null key
    // matches no rows and the method returns an empty list.
    if (uuid == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, uuid);
    }
    if (learnLanguageAlpha3 == null) {
      query.bindNull(2);
    } else {
      query.bindString(2, learnLanguageAlpha3);
    }
    Cursor cursor = database.query(query);
    List<UserAlphabet> list;
    try {
      int uuidIndex = cursor.getColumnIndexOrThrow("uuid");
      int learnLanguageIndex = cursor.getColumnIndexOrThrow("learn_language_alpha3");
      int characterIndex = cursor.getColumnIndexOrThrow("character");
      // The list is presized to the row count; an empty result gives an empty list, never null.
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        String rowUuid = cursor.getString(uuidIndex);
        String rowLearnLanguage = cursor.getString(learnLanguageIndex);
        String rowCharacter = cursor.getString(characterIndex);
        list.add(new UserAlphabet(rowUuid, rowLearnLanguage, rowCharacter));
      }
    } finally {
      // The cursor is closed and the query released even when a column lookup throws; release
      // hands the query back to Room's pool, so it must not be used afterwards.
      cursor.close();
      query.release();
    }
    return list;
  }
}
