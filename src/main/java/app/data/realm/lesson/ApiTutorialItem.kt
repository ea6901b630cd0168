package app.data.realm.lesson

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One item of a stored tutorial page group.
 */
open class ApiTutorialItem(
    @PrimaryKey
    var primaryKey: String = "",
    var uuid: String? = null,
    var referenceText: String = "",
    var learningText: String = "",
    var infoText: String? = null,
    var imageId: String? = null,
    var soundId: String? = null,
    var speakerRole: String? = null,
    var type: String? = null
) : RealmObject() {

    companion object {
        /**
         * The tutorial key plus the item uuid; a null uuid is written as "null".
         */
        fun buildKey(
            locale: String,
            learnLanguageAlpha3: String,
            uuid: String,
            contentVersion: String,
            lessonId: String,
            lessonIncludeId: String,
            itemUuid: String?
        ): String = "$locale:$learnLanguageAlpha3:$uuid:$contentVersion:$lessonId:$lessonIncludeId:$itemUuid"
    }
}
