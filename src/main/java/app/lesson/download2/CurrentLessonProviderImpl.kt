/*
 * Reads the saved current lesson for the active language combination. get takes the locale and
 * learning language from LanguageCombinationRepository.observe and looks up
 * CurrentLessonStore.getCurrentLesson with them. An empty lookup gives an empty Maybe, and errors
 * are not handled here.
 */
package app.lesson.download2

import android.annotation.SuppressLint
import app.alphabet.repository.CurrentLessonStore
import app.alphabet.repository.LanguageCombinationRepository
import com.cydelix.mobile.android.core.data.entities.CurrentLesson
import io.reactivex.Maybe

class CurrentLessonProviderImpl(private val courseRepository: CurrentLessonStore,
                                private val languageCombinationRepository: LanguageCombinationRepository)
    : CurrentLessonProvider {

    @SuppressLint("CheckResult")
    override fun get(): Maybe<CurrentLesson> {
        return languageCombinationRepository
            .observe()
            .flatMapMaybe {
                courseRepository.getCurrentLesson(it.locale, it.learnLanguageAlpha3)
            }
    }
}
