/*
 * For one language combination and auth, it builds three Completables from ReviewVocabularyUpdater
 * and merges them. The first is the vocabulary update. The second is a session status check whose
 * Boolean result DownloadStateConsumer uses to cancel or schedule the warm-up job. The third is
 * the review vocabulary use case.
 */
package app.lesson.download2

import app.review.model.LanguageCombinationAndAuth
import com.cydelix.mobile.android.core.data.entities.ActivityType
import com.cydelix.mobile.android.core.data.entities.ApiUpdatedVocabulary
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Maps a language combination to the vocabulary and review updates for it
 */
internal class VocabularyUpdateMapper(
        val vocabularySync: ReviewVocabularyUpdater,
        val vocabulary: ApiUpdatedVocabulary,
        val vocabularyUser: ActivityType
) : Function<LanguageCombinationAndAuth, CompletableSource> {

    override fun apply(languageCombinationAndAuth: LanguageCombinationAndAuth): Completable {

        val vocabularyParse = vocabularySync
                .updateVocabulary(vocabulary, vocabularyUser, languageCombinationAndAuth)

        // The status is checked by locale, user uuid, learn language and activity type. True
        // cancels the warm-up job and false schedules it, and ignoreElement then keeps only
        // completion or error.
        val reviewOutcome = vocabularySync
                .reviewSessionRepository
                .checkSessionStatus(
                        languageCombinationAndAuth.languageCombination.locale,
                        languageCombinationAndAuth.auth.uuid,
                        languageCombinationAndAuth.languageCombination.learnLanguageAlpha3,
                        vocabularyUser
                )
                .doOnSuccess(DownloadStateConsumer(this))
                .ignoreElement()

        val vocabularyApply = vocabularySync
                .updateReviewVocabularyUseCase
                .updateVocabulary()

        // mergeArray subscribes to all three at once, so they can run concurrently in no fixed
        // order. The result completes once all three complete and fails on the first error,
        // disposing the others.
        return Completable.mergeArray(vocabularyParse, reviewOutcome, vocabularyApply)
    }
}
