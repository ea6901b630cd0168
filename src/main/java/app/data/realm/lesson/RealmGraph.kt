/*
 * Realm-persisted graph record for one locale, learning language, user and content version,
 * holding an unlock flag, a list of course overviews and a creation time; its primary key joins
 * those four identifiers with colons.
 */
package app.data.realm.lesson

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class RealmGraph(
    /**
     * Specifies locale:learnLanguageAlpha3:userUuid:contentVersion string
     */
    @PrimaryKey
    var primaryKey: String = "",
    var locale: String = "",
    var learnLanguageAlpha3: String = "",
    var userUuid: String = "",
    var contentVersion: String = "",
    var isUnlocked: Boolean = false,
    var coursesOverviews: RealmList<RealmCourseOverview> = RealmList(),
    var createdAt: Date = Date()
) : RealmObject() {

    companion object {
        fun createPrimaryKey(
            locale: String,
            learnLanguageAlpha3: String,
            userUuid: String,
            contentVersion: String
        ): String {
            // For example, en, deu, u1 and 3 give en:deu:u1:3.
            return "$locale:$learnLanguageAlpha3:$userUuid:$contentVersion"
        }
    }
}
