/*
 * Holds one tutorial as a Realm object, with its ids, an optional image, its list of pages and a
 * creation time, keyed by a colon-joined string.
 */
package app.data.realm.lesson

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class Tutorial(
    @PrimaryKey
    var primaryKey: String = "",
    var contentVersion: String = "",
    var id: String = "",
    var includeId: String = "",
    var imageId: String? = null,
    var trainers: RealmList<ApiTutorialPage> = RealmList(),
    var createdAt: Date = Date()
): RealmObject() {
    companion object {
        @JvmStatic
        fun buildKey(
            locale: String,
            learnLanguageAlpha3: String,
            uuid: String,
            contentVersion: String,
            id: String,
            includeId: String
        ): String = "$locale:$learnLanguageAlpha3:$uuid:$contentVersion:$id:$includeId"
    }
}
