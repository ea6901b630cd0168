/*
 * Given the current content version, builds the ordered work that finishes a lesson. It completes
 * the lesson, updates the alphabet, removes the lesson's graph and then reloads the learned items
 * for that locale, user and language.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.UserAlphabet
import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class LessonContentDownloadBatch(
    private val owner: LessonDownloadUseCaseImpl,
    private val courseUuid: String,
    private val lesson: Lesson2,
    private val alphabet: UserAlphabet
) : Function<ContentVersion, CompletableSource> {

    /**
     * concatArray starts each step only after the previous one completes, so an error stops every
     * later step. The learned items are read only for their completion, and their values are
     * dropped.
     */
    public override fun apply(it: ContentVersion): Completable = Completable.concatArray(
        owner.completeTutorial(it.locale, it.learnLanguageAlpha3, it.userUuid, it.id, courseUuid, lesson),
        owner.updateUserAlphabet(alphabet),
        owner.graphRepository.removeGraph(it.locale, it.learnLanguageAlpha3, it.userUuid, it.id, lesson.id),
        owner.trainerItemsRepository.getLearnedItems(it.locale, it.userUuid, it.learnLanguageAlpha3).ignoreElements()
    )
}
