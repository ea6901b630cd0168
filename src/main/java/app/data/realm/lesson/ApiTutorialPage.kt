package app.data.realm.lesson

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One trainer page of a stored tutorial. The trainer type, interaction and translation visibility
 * are kept as their string forms.
 */
open class ApiTutorialPage(
    @PrimaryKey
    var primaryKey: String = "",
    var trainerType: String = "",
    var description: String? = null,
    var interaction: String? = null,
    var puzzleHelper: Boolean = false,
    var dictate: Boolean = false,
    var translationVisibility: String? = null,
    var title: String? = null,
    var imageId: String? = null,
    var positionInLesson: Int = -1,
    var tutorialPageGroups: RealmList<LessonItemGroup> = RealmList()
) : RealmObject() {

    companion object {
        /**
         * The tutorial key plus the page index, e.g. "en:eng:u1:5:L2:i3:0".
         */
        fun buildKey(
            locale: String,
            learnLanguageAlpha3: String,
            uuid: String,
            contentVersion: String,
            lessonId: String,
            lessonIncludeId: String,
            index: Int
        ): String = "$locale:$learnLanguageAlpha3:$uuid:$contentVersion:$lessonId:$lessonIncludeId:$index"
    }
}
