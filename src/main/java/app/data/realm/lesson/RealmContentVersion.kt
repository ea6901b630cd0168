/*
 * Realm-persisted record holding a current content string per locale, learning language and user,
 * looked up by a composite key that joins those three values.
 */
package app.data.realm.lesson

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmContentVersion(
    /**
     * Specifies locale:learnLanguageAlpha3:userUuid string
     */
    @PrimaryKey
    var primaryKey: String = "",
    var locale: String = "",
    var learnLanguageAlpha3: String = "",
    var uuid: String = "",
    var current: String = ""
) : RealmObject() {

    companion object {
        fun createPrimaryKey(locale: String, learnLanguageAlpha3: String, userUuid: String): String {
            // For example, en, deu and u1 give en:deu:u1.
            return locale + ":" + learnLanguageAlpha3 + ":" + userUuid
        }
    }
}
