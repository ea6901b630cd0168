/*
 * Maps a content version to whether the checker's lesson download manager contains this lesson for
 * the version's locale, learn language, user uuid and id.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.functions.Function

internal class LessonDownloadCheckMapper(
    private val checker: DefaultLessonStatusChecker,
    private val lesson: Lesson2
) : Function<ContentVersion, Boolean> {
    override fun apply(it: ContentVersion) =
        checker.lessonDownloadManager.contains(it.locale, it.learnLanguageAlpha3, it.userUuid, it.id, lesson)
}
