/*
 * Creates the lesson content classes during the step from version 2 to 3. The classes form a
 * nested tree: a tutorial holds a list of trainers, each trainer holds a list of item groups, and
 * each group holds a list of lesson items.
 */
package app.cache.migration

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import java.util.Date

class LessonItemMigration : RealmMigrationStep {

    override val toVersion = 3L
    override val fromVersion = 2L

    override fun migrate(realm: DynamicRealm) {
        val realmSchema = realm.schema

        // The classes are created from the innermost out, because each addRealmListField call
        // takes the already created schema object of the linked class. Reordering these blocks
        // would leave a list field with no target schema to point to.
        val lessonItem = realmSchema
            .create("RealmLessonItem")
            .addField("primaryKey", String::class.java, FieldAttribute.PRIMARY_KEY).setNullable("primaryKey", true)!!
            .addField("id", String::class.java).setNullable("id", true)!!
            .addField("displayLanguageText", String::class.java).setNullable("displayLanguageText", true)!!
            .addField("learnLanguageText", String::class.java).setNullable("learnLanguageText", true)!!
            .addField("infoText", String::class.java)!!
            .addField("imageId", String::class.java)!!
            .addField("soundId", String::class.java)!!
            .addField("speakerRole", String::class.java)!!
            .addField("type", String::class.java)!!

        // positionInTrainer uses Int::class.javaObjectType, the boxed Integer, which is the type
        // that can be made nullable. The items list links to the RealmLessonItem schema returned
        // above.
        val lessonItemGroup = realmSchema
            .create("RealmLessonItemGroup")
            .addField("primaryKey", String::class.java, FieldAttribute.PRIMARY_KEY).setNullable("primaryKey", true)!!
            .addField("title", String::class.java).setNullable("title", true)!!
            .addField("imageId", String::class.java).setNullable("imageId", true)!!
            .addField("positionInTrainer", Int::class.javaObjectType).setNullable("positionInTrainer", true)!!
            .addRealmListField("items", lessonItem)

        // puzzleHelper and dictate are boxed Booleans so that they can be set nullable. itemGroups
        // links each trainer to RealmLessonItemGroup.
        val trainer = realmSchema
            .create("RealmTrainer")
            .addField("primaryKey", String::class.java, FieldAttribute.PRIMARY_KEY).setNullable("primaryKey", true)!!
            .addField("type", String::class.java).setNullable("type", true)!!
            .addField("description", String::class.java)!!
            .addField("interaction", String::class.java)!!
            .addField("puzzleHelper", Boolean::class.javaObjectType).setNullable("puzzleHelper", true)!!
            .addField("dictate", Boolean::class.javaObjectType).setNullable("dictate", true)!!
            .addField("translationVisibility", String::class.java)!!
            .addField("title", String::class.java)!!
            .addField("imageId", String::class.java)!!
            .addField("positionInLesson", Int::class.javaObjectType).setNullable("positionInLesson", true)!!
            .addRealmListField("itemGroups", lessonItemGroup)

        // RealmTutorial is the root of the tree, and its schema is not kept because nothing links
        // to it. createdAt is stored as a nullable java.util.Date.
        realmSchema
            .create("RealmTutorial")
            .addField("primaryKey", String::class.java, FieldAttribute.PRIMARY_KEY).setNullable("primaryKey", true)!!
            .addField("contentVersion", String::class.java).setNullable("contentVersion", true)!!
            .addField("id", String::class.java).setNullable("id", true)!!
            .addField("includeId", String::class.java).setNullable("includeId", true)!!
            .addField("imageId", String::class.java)!!
            .addField("createdAt", Date::class.java).setNullable("createdAt", true)!!
            .addRealmListField("trainers", trainer)
    }
}
