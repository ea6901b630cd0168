/*
 * Room migration from version 4 to 5 that rebuilds user_completions with a content_version column,
 * which also joins the primary key, so one lesson may be completed once per content version.
 */
package database.migrations

import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase

class UserCompletionsMigration4To5 : Migration(4, 5) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Dropping first discards all stored completions but ensures the CREATE below builds the
        // new schema instead of keeping the old table.
        database.execSQL("DROP TABLE IF EXISTS user_completions")
        database.execSQL("""
                CREATE TABLE IF NOT EXISTS `user_completions` (
                `locale` TEXT NOT NULL,
                `learn_language_alpha3` TEXT NOT NULL,
                `uuid` TEXT NOT NULL,
                `content_version` TEXT NOT NULL,
                `course_uuid` TEXT NOT NULL,
                `lesson_include_uuid` TEXT NOT NULL,
                `lesson_uuid` TEXT NOT NULL,
                `type` TEXT NOT NULL,
                `created_at` TEXT NOT NULL,
                `synced_with_backend` INTEGER NOT NULL,
                PRIMARY KEY(`locale`, `learn_language_alpha3`, `uuid`, `content_version`, `lesson_uuid`));
                """
        )
    }
}
