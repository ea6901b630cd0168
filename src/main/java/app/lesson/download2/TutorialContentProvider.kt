/*
 * Loads the tutorial of one lesson for the current content version. zipAuthWithVersion resolves
 * the version, and TutorialSourceMapper asks the public tutorialRepository for the lesson under
 * that version. The chain subscribes on the io scheduler.
 */
package app.lesson.download2

import app.learning.platform.zipAuthWithVersion
import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.LessonRepository
import com.cydelix.mobile.android.core.domain.entities.Lesson2 as Lesson
import com.cydelix.mobile.android.core.domain.entities.Tutorial
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class TutorialContentProvider(

        private val languageCombinationRepository: LanguageCombinationRepository,

        private val authRepository: AuthRepository,

        private val contentVersionRepository: ContentReleaseSource,

        val tutorialRepository: LessonRepository

) : LessonTutorialProvider {

    override fun fetchTutorial(lesson: Lesson): Single<Tutorial> {

        // subscribeOn applies to the whole chain, so both the version lookup and the repository
        // load start on io. An error at either step fails the returned Single.
        return zipAuthWithVersion(languageCombinationRepository, authRepository, contentVersionRepository)
                .flatMap(TutorialSourceMapper(this, lesson))
                .subscribeOn(Schedulers.io())
    }
}
