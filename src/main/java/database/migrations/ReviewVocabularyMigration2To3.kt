/*
 * Room migration from schema version 2 to 3 that adds the review_vocabulary table with an
 * autoincrement internalId key; IF NOT EXISTS leaves an already present table untouched, and no
 * existing data changes.
 */
package database.migrations

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

class ReviewVocabularyMigration2To3 : Migration(2, 3) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""
                CREATE TABLE IF NOT EXISTS `review_vocabulary` (
                `internalId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `locale` TEXT NOT NULL,
                `uuid` TEXT NOT NULL,
                `learn_language_alpha3` TEXT NOT NULL,
                `item_id` TEXT NOT NULL,
                `interactionTypeId` TEXT NOT NULL,
                `mistakes` INTEGER NOT NULL);
                """
        )
    }
}
