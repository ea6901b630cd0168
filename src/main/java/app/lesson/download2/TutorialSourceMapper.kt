/*
 * Maps a resolved ContentVersion to the tutorial of the lesson captured at construction by calling
 * loadLessonSynced on the provider's repository.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import com.cydelix.mobile.android.core.domain.entities.Lesson2 as Lesson
import com.cydelix.mobile.android.core.domain.entities.Tutorial
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Maps a [ContentVersion] to the [Tutorial] of a [Lesson]
 */
internal class TutorialSourceMapper(
        private val tutorialContentProvider: TutorialContentProvider,
        private val lesson: Lesson
) : Function<ContentVersion, Single<Tutorial>> {
    override fun apply(contentVersion: ContentVersion): Single<Tutorial> {
        // Arguments follow the same key order as the other version mappers: locale, learn
        // language, user uuid and version id, then the lesson.
        return tutorialContentProvider.tutorialRepository.loadLessonSynced(
                contentVersion.locale,
                contentVersion.learnLanguageAlpha3,
                contentVersion.userUuid,
                contentVersion.id,
                lesson
        )
    }
}
