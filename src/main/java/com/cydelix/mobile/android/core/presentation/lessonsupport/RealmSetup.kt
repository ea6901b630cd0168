/*
 * Configures the app's default Realm database. It initializes Realm with the context, then
 * registers three migrations and sets the file name app.realm at schema version 4.
 */
package com.cydelix.mobile.android.core.presentation.lessonsupport

import android.content.Context
import app.cache.migration.ContentVersionMigration
import app.cache.migration.LearningReminderMigration
import app.cache.migration.LessonItemMigration
import app.cache.migration.MigrationRunner
import io.realm.Realm
import io.realm.RealmConfiguration

internal fun setupRealm(context: Context) {
    // Realm.init has to run before any Realm configuration or instance is used.
    Realm.init(context)
    val migration = MigrationRunner().apply {
        this.addMigration(ContentVersionMigration())
        this.addMigration(LessonItemMigration())
        this.addMigration(LearningReminderMigration())
    }

    val config = RealmConfiguration.Builder().run {
        this.name("app.realm")
        this.schemaVersion(4L)
        this.migration(migration)
    }.build()

    Realm.setDefaultConfiguration(config)
}
