/*
 * Room migration from version 3 to 4 that creates trainer_items; the composite key lets one item
 * id appear once per uuid, locale and learn language, and image, sound, times_reviewed and
 * last_reviewed_at may be null.
 */
package database.migrations

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

class TrainerItemsMigration3To4 : Migration(3, 4) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""
                CREATE TABLE IF NOT EXISTS `trainer_items` (
                `uuid` TEXT NOT NULL,
                `locale` TEXT NOT NULL,
                `learn_language_alpha3` TEXT NOT NULL,
                `id` TEXT NOT NULL, `image` TEXT,
                `display_language_text` TEXT NOT NULL,
                `learn_language_text` TEXT NOT NULL,
                `sound` TEXT, `times_reviewed` INTEGER,
                `last_reviewed_at` TEXT,
                PRIMARY KEY(`id`, `uuid`, `locale`, `learn_language_alpha3`));
                """
        )
    }
}
