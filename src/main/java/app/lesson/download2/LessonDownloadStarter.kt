/*
 * Maps a content version to a Single telling whether the lesson is already cached for its locale,
 * learn language and user; unlike the other mappers, the version id is passed after the lesson.
 */
package app.lesson.download2

import app.alphabet.repository.LessonRepository
import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.Single
import io.reactivex.functions.Function

internal class LessonDownloadStarter(
    private val lessonDownloadRepository: LessonRepository,
    private val lesson: Lesson2) :
    Function<ContentVersion, Single<Boolean>> {
    override fun apply(it: ContentVersion) =
        lessonDownloadRepository.isLessonCached(it.locale, it.learnLanguageAlpha3, it.userUuid, lesson, it.id)

}
