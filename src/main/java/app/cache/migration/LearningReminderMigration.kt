/*
 * Adds the RealmLearningReminder class during the step from version 3 to 4, with hour and minutes
 * as nullable boxed integers and weekDays as a list of strings. The step does nothing when the
 * class is already present.
 */
package app.cache.migration

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class LearningReminderMigration : RealmMigrationStep {

    override val toVersion = 4L
    override val fromVersion = 3L

    override fun migrate(realm: DynamicRealm) {
        // Returning early still counts as a completed step, because the runner moves its version
        // to 4 whether or not anything was created.
        if (realm.schema.contains("RealmLearningReminder")) {
            return
        }

        realm.schema
            .create("RealmLearningReminder")
            .addField("primaryKey", String::class.java, FieldAttribute.PRIMARY_KEY).setNullable("primaryKey", true)!!
            .addField("uuid", String::class.java).setNullable("uuid", true)!!
            .addField("hour", Int::class.javaObjectType).setNullable("hour", true)!!
            .addField("minutes", Int::class.javaObjectType).setNullable("minutes", true)!!
            .addRealmListField("weekDays", String::class.java)!!
            .addField("habitDescription", String::class.java).setNullable("habitDescription", true)!!
    }
}
