/*
 * One schema step: migrate must move the schema from fromVersion to toVersion.
 */
package app.cache.migration

import io.realm.DynamicRealm

interface RealmMigrationStep {
    val toVersion: Long
    val fromVersion: Long

    fun migrate(realm: DynamicRealm)
}
