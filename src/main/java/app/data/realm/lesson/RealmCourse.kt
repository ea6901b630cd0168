/*
 * Stores one course of a course overview in Realm, with its lessons as a linked list. The primary
 * key joins the scoping fields with colons, so the same course is stored once per locale, learn
 * language, user and content version.
 */
package app.data.realm.lesson

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmCourse(
    /**
     * Specifies locale:learnLanguageAlpha3:userUuid:contentVersion:courseOverviewId:id string
     */
    @PrimaryKey
    var primaryKey: String = "",
    var locale: String = "",
    var learnLanguageAlpha3: String = "",
    var userUuid: String = "",
    var contentVersion: String = "",
    var courseOverviewId: String = "",
    var id: String = "",
    var title: String = "",
    var description: String = "",
    var isActive: Boolean = false,
    var isCompleted: Boolean = false,
    var imageId: String = "",
    var lessons: RealmList<RealmLesson> = RealmList()
) : RealmObject() {

    companion object {
        /**
         * The overview key plus the course id, so equal course ids under different overviews get
         * different keys.
         */
        fun createPrimaryKey(
            locale: String,
            learnLanguageAlpha3: String,
            userUuid: String,
            contentVersion: String,
            courseOverviewId: String,
            id: String
        ): String {
            // E.g. ("en", "deu", "u1", "3", "o1", "c2") gives "en:deu:u1:3:o1:c2".
            return "$locale:$learnLanguageAlpha3:$userUuid:$contentVersion:$courseOverviewId:$id"
        }
    }
}
