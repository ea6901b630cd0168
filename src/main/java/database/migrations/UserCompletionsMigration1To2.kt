/*
 * Room migration from version 1 to 2 that narrows user_alphabet to three columns by copy-and-swap,
 * then adds user_completions; the doc comment below requires that order.
 */
package database.migrations

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

class UserCompletionsMigration1To2 : Migration(1, 2) {

    override fun migrate(database: SupportSQLiteDatabase) {
        rebuildUserAlphabetTable(database)
        createUserCompletionsTable(database)
    }

    /**
     * One completion row per locale, language, uuid and lesson; synced_with_backend stores a flag
     * as INTEGER.
     */
    private fun createUserCompletionsTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
                CREATE TABLE IF NOT EXISTS `user_completions` (
                `locale` TEXT NOT NULL,
                `learn_language_alpha3` TEXT NOT NULL,
                `uuid` TEXT NOT NULL,
                `course_uuid` TEXT NOT NULL,
                `lesson_include_uuid` TEXT NOT NULL,
                `lesson_uuid` TEXT NOT NULL,
                `type` TEXT NOT NULL,
                `created_at` TEXT NOT NULL,
                `synced_with_backend` INTEGER NOT NULL, 
                PRIMARY KEY(`locale`, `learn_language_alpha3`, `uuid`, `lesson_uuid`));
                """
        )
    }

    /**
     * This method rebuilds the user_alphabet table with only the uuid, learn_language_alpha3 and character columns
     * It is assumed to run before the creation of user_completions table
     */
    private fun rebuildUserAlphabetTable(database: SupportSQLiteDatabase) {
        // Data moves into a fresh table because columns are dropped by rebuilding: copy the kept
        // columns, drop the old table, rename the copy.
        val tempTableName = "user_alphabet_tmp"
        database.execSQL("CREATE TABLE IF NOT EXISTS `${tempTableName}` (`uuid` TEXT NOT NULL, `learn_language_alpha3` TEXT NOT NULL, `character` TEXT NOT NULL, PRIMARY KEY(`uuid`, `learn_language_alpha3`, `character`));")
        // Rows sharing uuid, learn_language_alpha3 and character violate the new primary key,
        // making this statement and the migration fail; every other column of the old rows is
        // discarded.
        database.execSQL("INSERT INTO ${tempTableName} (uuid, learn_language_alpha3, character) SELECT uuid, learn_language_alpha3, character FROM user_alphabet")
        database.execSQL("DROP TABLE user_alphabet")
        // Renaming last gives the rebuilt table the original name.
        database.execSQL("ALTER TABLE ${tempTableName} RENAME TO user_alphabet")
    }
}
