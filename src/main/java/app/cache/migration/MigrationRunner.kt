/*
 * Chains migration steps and applies them during a Realm schema upgrade. Steps are kept sorted by
 * start version as they are added, and migrate walks that list while tracking the current version.
 */
package app.cache.migration

import io.realm.DynamicRealm
import io.realm.RealmMigration

class MigrationRunner : RealmMigration {
    private val migrations: MutableList<RealmMigrationStep> = ArrayList()

    /**
     * Re-sorts after every add, so the list stays ordered by fromVersion whatever order the steps
     * are registered in. Returns this so that calls can be chained.
     */
    fun addMigration(migration: RealmMigrationStep): MigrationRunner {
        migrations.add(migration)
        if (migrations.size > 1) {
            migrations.sortWith(VersionComparator<RealmMigrationStep>())
        }
        return this
    }

    // Runs each step whose start version matches the current one, in order of start version.
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Steps that don't match are skipped. For example, with oldVersion 2 the 1→2 step is
        // skipped, then 2→3 runs and 3→4 runs after it.
        var version = oldVersion

        for (migration in migrations) {
            if (version == migration.fromVersion) {
                migration.migrate(realm)
                version = migration.toVersion
            }
        }
    }
}
