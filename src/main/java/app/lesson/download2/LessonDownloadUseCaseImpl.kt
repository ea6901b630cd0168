/*
 * Finishes a lesson download once the user's language combination, auth and content version are
 * known. zipAuthWithVersion resolves those values, and LessonContentDownloadBatch runs the
 * per-lesson steps against the resulting version. The batch calls completeTutorial and
 * updateUserAlphabet on this object and reads graphRepository and trainerItemsRepository directly,
 * so those members are internal and not private.
 */
package app.lesson.download2

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.GraphStore
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.LessonRepository
import app.data.learneditems.LearnedItemsRepository
import app.learning.platform.zipAuthWithVersion
import com.cydelix.mobile.android.core.data.entities.UserAlphabet
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.Completable

class LessonDownloadUseCaseImpl(
    private val updateUserAlphabetUseCase: UpdateUserAlphabetUseCase,
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val authRepository: AuthRepository,
    private val contentVersionRepository: ContentReleaseSource,
    private val tutorialRepository: LessonRepository,
    internal val graphRepository: GraphStore,
    internal val trainerItemsRepository: LearnedItemsRepository
) : LessonDownloadUseCase {

    /**
     * The batch captures courseUuid, lesson and alphabet from this call. The content version
     * fields come from the zipped lookup, and no step runs until that lookup has produced a value.
     */
    override fun downloadLesson(
        courseUuid: String,
        alphabet: UserAlphabet,
        lesson: Lesson2
    ) = zipAuthWithVersion(languageCombinationRepository,
        authRepository, contentVersionRepository)
        .flatMapCompletable(LessonContentDownloadBatch(this, courseUuid, lesson, alphabet))

    // Nothing to update when the user has no alphabet set
    internal fun updateUserAlphabet(alphabet: UserAlphabet) =
        if (UserAlphabet.EMPTY == alphabet) Completable.complete()
        else updateUserAlphabetUseCase.updateUserAlphabet(alphabet)

    /**
     * Passes straight through to the lesson repository. The batch supplies the content version's
     * locale, language, user and id here.
     */
    internal fun completeTutorial(locale: String, learnLanguageAlpha3: String, userUuid: String, contentVersionId: String, courseUuid: String, lesson: Lesson2) = tutorialRepository.completeLesson(locale, learnLanguageAlpha3, userUuid, contentVersionId, courseUuid, lesson)
}
