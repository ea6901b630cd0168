/*
 * Adds the RealmContentVersion class to the schema during the step from version 1 to 2, with a
 * nullable string primary key and four nullable string fields.
 */
package app.cache.migration

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class ContentVersionMigration : RealmMigrationStep {
    override val toVersion = 2L
    override val fromVersion = 1L

    override fun migrate(realm: DynamicRealm) {
        // There is no existence check before create here, so this step relies on the runner
        // calling it only when the stored version is exactly 1.
        realm.schema
            .create("RealmContentVersion")
            .addField("primaryKey", String::class.java, FieldAttribute.PRIMARY_KEY).setNullable("primaryKey", true)!!
            .addField("locale", String::class.java).setNullable("locale", true)!!
            .addField("learnLanguageAlpha3", String::class.java).setNullable("learnLanguageAlpha3", true)!!
            .addField("uuid", String::class.java).setNullable("uuid", true)!!
            .addField("current", String::class.java).setNullable("current", true)!!
    }
}
