/*
 * Resolves a language combination by first clearing the stored current lesson and only then
 * fetching the combination from the repository.
 */
package app.lesson.download2

import app.alphabet.repository.CurrentLessonStore
import app.alphabet.repository.LanguageCombinationRepository
import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination
import io.reactivex.Single

internal class LanguageCombinationDeleter(
    private val courseRepository: CurrentLessonStore,
    private val languageCombinationRepository: LanguageCombinationRepository
) :
    LanguageCombinationResolver {
    override fun resolveLanguageCombination(languageCombination: ApiLanguageCombination): Single<ApiLanguageCombination> {
        // andThen defers the fetch until clearing completes; if clearing fails, no fetch happens
        // and the Single fails.
        return courseRepository.clearCurrentLesson()
            .andThen(languageCombinationRepository.fetch(languageCombination))
    }
}
