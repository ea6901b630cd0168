/*
 * Stores one titled group of tutorial items as a Realm object, identified by a colon-joined string
 * key that the companion builds from locale, language, uuid, content version, lesson ids and item
 * position.
 */
package app.data.realm.lesson

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LessonItemGroup(
    @PrimaryKey
    var primaryKey: String = "",
    var title: String = "",
    var imageId: String = "",
    var positionInTrainer: Int = -1,
    var items: RealmList<ApiTutorialItem> = RealmList()
): RealmObject() {


    companion object {
        /**
         * Joins all eight parts with colons in argument order, so buildKey("en", "eng", "u1", "3",
         * "L", "I", 2, 0) gives "en:eng:u1:3:L:I:2:0".
         */
        fun buildKey(
            locale: String,
            learnLanguageAlpha3: String,
            uuid: String,
            contentVersion: String,
            lessonId: String,
            lessonIncludeId: String,
            itemPosition: Int,
            itemIndex: Int
        ): String = "$locale:$learnLanguageAlpha3:$uuid:$contentVersion:$lessonId:$lessonIncludeId:$itemPosition:$itemIndex"
    }
}
