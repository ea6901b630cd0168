/*
 * Binds cache UserAlphabet entities into an INSERT OR REPLACE statement for user_alphabet, so
 * AlphabetDaoImpl can insert a whole set through the base adapter, which calls bind for each
 * entity before executing the statement.
 */
package db.alphabet;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydelix.mobile.android.core.data.entities.cache.UserAlphabet;

class AlphabetInsertionAdapter extends EntityInsertionAdapter<UserAlphabet> {
  final AlphabetDaoImpl dao;

  AlphabetInsertionAdapter(AlphabetDaoImpl alphabetDaoImpl, RoomDatabase database) {
    super(database);
    this.dao = alphabetDaoImpl;
  }

  @Override
  public String createQuery() {
    // OR REPLACE makes a row that conflicts on a unique key overwrite the existing row instead of
    // failing the batch.
    return "INSERT OR REPLACE INTO `user_alphabet`(`uuid`,`learn_language_alpha3`,`character`) VALUES (?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, UserAlphabet userAlphabet) {
    // Bind indexes 1 to 3 follow the column order in createQuery; null fields are bound as SQL
    // NULL rather than passed to bindString.
    if (userAlphabet.getUuid() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, userAlphabet.getUuid());
    }
    if (userAlphabet.getLearnLanguageAlpha3() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, userAlphabet.getLearnLanguageAlpha3());
    }
    if (userAlphabet.getCharacter() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, userAlphabet.getCharacter());
    }
  }
}
