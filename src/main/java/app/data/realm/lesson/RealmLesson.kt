/*
 * Stores one lesson in Realm, keyed by its course's key fields plus its own id; unlike the
 * overview and the course it links to no child objects, and includeId is kept as a plain string.
 */
package app.data.realm.lesson

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmLesson(
    /**
     * Specifies locale:learnLanguageAlpha3:userUuid:contentVersion:courseOverviewId:courseId:id
     * string
     */
    @PrimaryKey
    var primaryKey: String = "",
    var locale: String = "",
    var learnLanguageAlpha3: String = "",
    var userUuid: String = "",
    var contentVersion: String = "",
    var courseOverviewId: String = "",
    var courseId: String = "",
    var id: String = "",
    var title: String = "",
    var description: String = "",
    var isUnlocked: Boolean = false,
    var isCompleted: Boolean = false,
    var imageId: String = "",
    var includeId: String = ""
) : RealmObject() {

    companion object {
        /**
         * The course key plus the lesson id.
         */
        fun createPrimaryKey(
            locale: String,
            learnLanguageAlpha3: String,
            userUuid: String,
            contentVersion: String,
            courseOverviewId: String,
            courseId: String,
            id: String
        ): String {
            // E.g. ("en", "deu", "u1", "3", "o1", "c2", "l5") gives "en:deu:u1:3:o1:c2:l5", the
            // matching course key with ":l5" appended.
            return "$locale:$learnLanguageAlpha3:$userUuid:$contentVersion:$courseOverviewId:$courseId:$id"
        }
    }
}
