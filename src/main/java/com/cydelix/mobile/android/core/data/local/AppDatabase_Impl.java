/*
 * Room database implementation that creates the four DAOs and defines the schema of the four
 * tables behind them. Each DAO getter builds its implementation on first call and caches it in a
 * volatile field. createOpenHelper gives Room a RoomOpenHelper with an AppDatabaseCallback. That
 * callback creates the tables on a new file, checks the layout after a migration, and on every
 * open sets up the invalidation tracker before calling registered callbacks. clearAllTables
 * empties all four tables in one transaction and then compacts the file.
 */
package com.cydelix.mobile.android.core.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import db.alphabet.AlphabetDao;
import db.alphabet.AlphabetDaoImpl;
import app.caltatec.completions.storage.CompletionsDao;
import app.caltatec.completions.storage.LessonDao;
import app.caltatec.completions.storage.ReviewVocabularyDao;
import app.caltatec.completions.storage.UserCompletionDao;
import trainer.items.TrainerItemsDao;
import app.mobile.shared.core.data.db.trainer.local.TrainerItemsDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile, so a thread that reads it without the lock sees a fully built
  // instance once another thread has stored it.
  private volatile AlphabetDao _alphabetDao;

  private volatile CompletionsDao _completionDao;

  private volatile LessonDao _reviewVocabularyDao;

  private volatile TrainerItemsDao _trainerItemDao;

  @Override
  public AlphabetDao alphabetDao() {
    // Double-checked locking: the fast path reads the field without locking. Only when it is null
    // does the thread lock on this database and check again, so callers racing here all get the
    // same AlphabetDaoImpl.
    if (_alphabetDao != null) {
      return _alphabetDao;
    } else {
      synchronized(this) {
        if(_alphabetDao == null) {
          _alphabetDao = new AlphabetDaoImpl(this);
        }
        return _alphabetDao;
      }
    }
  }

  @Override
  public CompletionsDao completionDao() {
    // Same lazy pattern as alphabetDao, producing one UserCompletionDao bound to this database.
    if (_completionDao != null) {
      return _completionDao;
    } else {
      synchronized(this) {
        if(_completionDao == null) {
          _completionDao = new UserCompletionDao(this);
        }
        return _completionDao;
      }
    }
  }

  @Override
  public LessonDao reviewVocabularyDao() {
    // Same lazy pattern; the LessonDao returned here is a ReviewVocabularyDao instance.
    if (_reviewVocabularyDao != null) {
      return _reviewVocabularyDao;
    } else {
      synchronized(this) {
        if(_reviewVocabularyDao == null) {
          _reviewVocabularyDao = new ReviewVocabularyDao(this);
        }
        return _reviewVocabularyDao;
      }
    }
  }

  @Override
  public TrainerItemsDao trainerItemDao() {
    // Same lazy pattern, producing a TrainerItemsDaoImpl.
    if (_trainerItemDao != null) {
      return _trainerItemDao;
    } else {
      synchronized(this) {
        if(_trainerItemDao == null) {
          _trainerItemDao = new TrainerItemsDaoImpl(this);
        }
        return _trainerItemDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker observes exactly these four table names, matching the tables created and cleared
    // below.
    return new InvalidationTracker(this, "user_alphabet","user_completions","review_vocabulary","trainer_items");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below
    // block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so if any statement throws, none of them is
      // committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_alphabet`");
      _db.execSQL("DELETE FROM `user_completions`");
      _db.execSQL("DELETE FROM `review_vocabulary`");
      _db.execSQL("DELETE FROM `trainer_items`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even when a delete throws; the
      // checkpoint and vacuum then run in either case.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages back into the main file before VACUUM; the
      // cursor it returns is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so the step is skipped while a caller's
      // outer transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 5 goes to the callback. The first hash string is the same identity that
    // createAllTables writes into room_master_table, and RoomOpenHelper checks the stored value
    // against these strings when it opens an existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new AppDatabaseCallback(this, 5),
            "f757eb8fb4b63228240e79767cb02528", "f5a5da834fa65540202ca18af88b62d6");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The SQLite helper comes from the factory in the given configuration and uses the name and
    // open callback set above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Schema delegate that RoomOpenHelper calls to create, drop, validate and open the database. It
  // keeps the owning AppDatabase_Impl to reach its callbacks and tracker.
  static class AppDatabaseCallback extends RoomOpenHelper.Delegate {
    final AppDatabase_Impl database;

    AppDatabaseCallback(AppDatabase_Impl database, int version) {
      super(version);

      this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
      // Most keys are composite, and the column order in each PRIMARY KEY clause must match the
      // key positions validateMigration expects. For example, user_alphabet uses uuid,
      // learn_language_alpha3 and character as positions 1, 2 and 3.
      db.execSQL("CREATE TABLE IF NOT EXISTS `user_alphabet` (`uuid` TEXT NOT NULL, `learn_language_alpha3` TEXT NOT NULL, `character` TEXT NOT NULL, PRIMARY KEY(`uuid`, `learn_language_alpha3`, `character`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `user_completions` (`locale` TEXT NOT NULL, `learn_language_alpha3` TEXT NOT NULL, `uuid` TEXT NOT NULL, `content_version` TEXT NOT NULL, `course_uuid` TEXT NOT NULL, `lesson_include_uuid` TEXT NOT NULL, `lesson_uuid` TEXT NOT NULL, `type` TEXT NOT NULL, `created_at` TEXT NOT NULL, `synced_with_backend` INTEGER NOT NULL, PRIMARY KEY(`locale`, `learn_language_alpha3`, `uuid`, `content_version`, `lesson_uuid`))");
      // Only review_vocabulary uses a single autoincrementing integer key, so nothing stops two
      // rows from having the same user, item and interaction values.
      db.execSQL("CREATE TABLE IF NOT EXISTS `review_vocabulary` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locale` TEXT NOT NULL, `uuid` TEXT NOT NULL, `learn_language_alpha3` TEXT NOT NULL, `item_id` TEXT NOT NULL, `interactionTypeId` TEXT NOT NULL, `mistakes` INTEGER NOT NULL)");
      // In trainer_items, only image, sound, times_reviewed and last_reviewed_at lack NOT NULL and
      // may hold null.
      db.execSQL("CREATE TABLE IF NOT EXISTS `trainer_items` (`uuid` TEXT NOT NULL, `locale` TEXT NOT NULL, `learn_language_alpha3` TEXT NOT NULL, `id` TEXT NOT NULL, `image` TEXT, `display_language_text` TEXT NOT NULL, `learn_language_text` TEXT NOT NULL, `sound` TEXT, `times_reviewed` INTEGER, `last_reviewed_at` TEXT, PRIMARY KEY(`id`, `uuid`, `locale`, `learn_language_alpha3`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // Stores the schema identity hash so that later opens can tell whether the schema has
      // changed; it must equal the first hash passed to RoomOpenHelper.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f757eb8fb4b63228240e79767cb02528\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
      // Drops only the four entity tables; room_master_table stays.
      db.execSQL("DROP TABLE IF EXISTS `user_alphabet`");
      db.execSQL("DROP TABLE IF EXISTS `user_completions`");
      db.execSQL("DROP TABLE IF EXISTS `review_vocabulary`");
      db.execSQL("DROP TABLE IF EXISTS `trainer_items`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
      // mCallbacks is null when no callbacks were registered, hence the guard; otherwise each
      // callback is told about the new database in list order.
      if (database.mCallbacks != null) {
        final int size = database.mCallbacks.size();
        for (int _i = 0; _i < size; _i++) {
          database.mCallbacks.get(_i).onCreate(db);
        }
      }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
      // The opened database is stored and the invalidation tracker set up before the callbacks
      // run, so queries they make find the tracker ready.
      database.mDatabase = db;
      database.internalInitInvalidationTracker(db);
      if (database.mCallbacks != null) {
        final int size = database.mCallbacks.size();
        for (int _i = 0; _i < size; _i++) {
          database.mCallbacks.get(_i).onOpen(db);
        }
      }
    }

    @Override
    protected void validateMigration(SupportSQLiteDatabase db) {
      // Builds the expected layout of each table. A Column takes name, declared type, not-null
      // flag and primary key position, where 0 means the column is not part of the key. Tables are
      // checked in order, and the first mismatch throws, so the tables after it go unchecked.
      final HashMap<String, TableInfo.Column> _columnsUserAlphabet = new HashMap<String, TableInfo.Column>(3);
      _columnsUserAlphabet.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1));
      _columnsUserAlphabet.put("learn_language_alpha3", new TableInfo.Column("learn_language_alpha3", "TEXT", true, 2));
      _columnsUserAlphabet.put("character", new TableInfo.Column("character", "TEXT", true, 3));
      final HashSet<TableInfo.ForeignKey> _foreignKeysUserAlphabet = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesUserAlphabet = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoUserAlphabet = new TableInfo("user_alphabet", _columnsUserAlphabet, _foreignKeysUserAlphabet, _indicesUserAlphabet);
      final TableInfo _existingUserAlphabet = TableInfo.read(db, "user_alphabet");
      // TableInfo equality compares columns, foreign keys and indices. Any difference, such as a
      // missing column or a moved key position, stops the open with both layouts in the message.
      if (! _infoUserAlphabet.equals(_existingUserAlphabet)) {
        throw new IllegalStateException("Migration didn't properly handle user_alphabet(com.cydelix.mobile.android.core.data.entities.internal.UserAlphabet).\n"
                + " Expected:\n" + _infoUserAlphabet + "\n"
                + " Found:\n" + _existingUserAlphabet);
      }
      // Key positions 1 to 5 are locale, learn_language_alpha3, uuid, content_version and
      // lesson_uuid, following the PRIMARY KEY clause; the other five columns have position 0.
      final HashMap<String, TableInfo.Column> _columnsUserCompletions = new HashMap<String, TableInfo.Column>(10);
      _columnsUserCompletions.put("locale", new TableInfo.Column("locale", "TEXT", true, 1));
      _columnsUserCompletions.put("learn_language_alpha3", new TableInfo.Column("learn_language_alpha3", "TEXT", true, 2));
      _columnsUserCompletions.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 3));
      _columnsUserCompletions.put("content_version", new TableInfo.Column("content_version", "TEXT", true, 4));
      _columnsUserCompletions.put("course_uuid", new TableInfo.Column("course_uuid", "TEXT", true, 0));
      _columnsUserCompletions.put("lesson_include_uuid", new TableInfo.Column("lesson_include_uuid", "TEXT", true, 0));
      _columnsUserCompletions.put("lesson_uuid", new TableInfo.Column("lesson_uuid", "TEXT", true, 5));
      _columnsUserCompletions.put("type", new TableInfo.Column("type", "TEXT", true, 0));
      _columnsUserCompletions.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0));
      _columnsUserCompletions.put("synced_with_backend", new TableInfo.Column("synced_with_backend", "INTEGER", true, 0));
      final HashSet<TableInfo.ForeignKey> _foreignKeysUserCompletions = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesUserCompletions = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoUserCompletions = new TableInfo("user_completions", _columnsUserCompletions, _foreignKeysUserCompletions, _indicesUserCompletions);
      final TableInfo _existingUserCompletions = TableInfo.read(db, "user_completions");
      if (! _infoUserCompletions.equals(_existingUserCompletions)) {
        throw new IllegalStateException("Migration didn't properly handle user_completions(com.cydelix.mobile.android.core.data.entities.internal.UserCompletion).\n"
                + " Expected:\n" + _infoUserCompletions + "\n"
                + " Found:\n" + _existingUserCompletions);
      }
      final HashMap<String, TableInfo.Column> _columnsReviewVocabulary = new HashMap<String, TableInfo.Column>(7);
      // internalId is the only key column, at position 1.
      _columnsReviewVocabulary.put("internalId", new TableInfo.Column("internalId", "INTEGER", true, 1));
      _columnsReviewVocabulary.put("locale", new TableInfo.Column("locale", "TEXT", true, 0));
      _columnsReviewVocabulary.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0));
      _columnsReviewVocabulary.put("learn_language_alpha3", new TableInfo.Column("learn_language_alpha3", "TEXT", true, 0));
      _columnsReviewVocabulary.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 0));
      _columnsReviewVocabulary.put("interactionTypeId", new TableInfo.Column("interactionTypeId", "TEXT", true, 0));
      _columnsReviewVocabulary.put("mistakes", new TableInfo.Column("mistakes", "INTEGER", true, 0));
      final HashSet<TableInfo.ForeignKey> _foreignKeysReviewVocabulary = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesReviewVocabulary = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoReviewVocabulary = new TableInfo("review_vocabulary", _columnsReviewVocabulary, _foreignKeysReviewVocabulary, _indicesReviewVocabulary);
      final TableInfo _existingReviewVocabulary = TableInfo.read(db, "review_vocabulary");
      if (! _infoReviewVocabulary.equals(_existingReviewVocabulary)) {
        throw new IllegalStateException("Migration didn't properly handle review_vocabulary(com.cydelix.mobile.android.core.data.entities.internal.UserReviewedVocabulary).\n"
                + " Expected:\n" + _infoReviewVocabulary + "\n"
                + " Found:\n" + _existingReviewVocabulary);
      }
      final HashMap<String, TableInfo.Column> _columnsTrainerItems = new HashMap<String, TableInfo.Column>(10);
      // id takes key position 1, ahead of uuid, locale and learn_language_alpha3, because the
      // CREATE statement lists id first. The four nullable columns carry a false not-null flag.
      _columnsTrainerItems.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 2));
      _columnsTrainerItems.put("locale", new TableInfo.Column("locale", "TEXT", true, 3));
      _columnsTrainerItems.put("learn_language_alpha3", new TableInfo.Column("learn_language_alpha3", "TEXT", true, 4));
      _columnsTrainerItems.put("id", new TableInfo.Column("id", "TEXT", true, 1));
      _columnsTrainerItems.put("image", new TableInfo.Column("image", "TEXT", false, 0));
      _columnsTrainerItems.put("display_language_text", new TableInfo.Column("display_language_text", "TEXT", true, 0));
      _columnsTrainerItems.put("learn_language_text", new TableInfo.Column("learn_language_text", "TEXT", true, 0));
      _columnsTrainerItems.put("sound", new TableInfo.Column("sound", "TEXT", false, 0));
      _columnsTrainerItems.put("times_reviewed", new TableInfo.Column("times_reviewed", "INTEGER", false, 0));
      _columnsTrainerItems.put("last_reviewed_at", new TableInfo.Column("last_reviewed_at", "TEXT", false, 0));
      final HashSet<TableInfo.ForeignKey> _foreignKeysTrainerItems = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesTrainerItems = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoTrainerItems = new TableInfo("trainer_items", _columnsTrainerItems, _foreignKeysTrainerItems, _indicesTrainerItems);
      final TableInfo _existingTrainerItems = TableInfo.read(db, "trainer_items");
      if (! _infoTrainerItems.equals(_existingTrainerItems)) {
        throw new IllegalStateException("Migration didn't properly handle trainer_items(com.cydelix.mobile.android.core.data.traineritems.local.TrainerItemsEntity).\n"
                + " Expected:\n" + _infoTrainerItems + "\n"
                + " Found:\n" + _existingTrainerItems);
      }
    }
  }
}
