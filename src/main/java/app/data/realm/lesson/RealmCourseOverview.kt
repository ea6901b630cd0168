/*
 * Stores one course overview in Realm with its courses as a linked list, keyed by a colon-joined
 * string of locale, learn language, user, content version and overview id. For the same values
 * that key is the prefix of the keys RealmCourse builds for its courses, so the rows of one
 * overview share it.
 */
package app.data.realm.lesson

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmCourseOverview(
    /**
     * Specifies locale:learnLanguageAlpha3:userUuid:contentVersion:id string
     */
    @PrimaryKey
    var primaryKey: String = "",
    var locale: String = "",
    var learnLanguageAlpha3: String = "",
    var userUuid: String = "",
    var contentVersion: String = "",
    var id: String = "",
    var title: String = "",
    var description: String = "",
    var isUnlocked: Boolean = false,
    var imageId: String = "",
    var courses: RealmList<RealmCourse> = RealmList()
) : RealmObject() {

    companion object {
        /**
         * The graph key plus the overview id, e.g. ("en", "deu", "u1", "3", "o1") gives
         * "en:deu:u1:3:o1".
         */
        fun createPrimaryKey(
            locale: String,
            learnLanguageAlpha3: String,
            userUuid: String,
            contentVersion: String,
            id: String
        ): String {
            return "$locale:$learnLanguageAlpha3:$userUuid:$contentVersion:$id"
        }
    }
}
