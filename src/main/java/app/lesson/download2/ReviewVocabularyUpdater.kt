/*
 * Stores updated review vocabulary. The public updateVocabulary pairs the language combination
 * with auth through zipAuth. VocabularyUpdateMapper then maps that pair to a Completable,
 * subscribed on the io scheduler. The internal overload turns each item into a
 * UserReviewedVocabulary via VocabularyItemMapper. It gathers them into one list and hands that
 * list to VocabularyConsumer. The mappers and the consumer receive this instance.
 */
package app.lesson.download2

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.ReviewSessionRepository
import app.inject.factories.WarmupReviewSessionsJobScheduler
import app.learning.platform.zipAuth
import app.caltatec.completions.storage.LessonDao
import app.review.model.LanguageCombinationAndAuth
import com.cydelix.mobile.android.core.data.entities.ActivityType
import com.cydelix.mobile.android.core.data.entities.ApiUpdatedVocabulary
import com.cydelix.mobile.android.core.data.entities.ApiUpdatedVocabularyItem
import com.cydelix.mobile.android.core.data.entities.cache.UserReviewedVocabulary
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * [VocabularyUpdater] concrete implementation that updates the user's
 * [ApiUpdatedVocabulary] set of review items accordingly
 */
internal class ReviewVocabularyUpdater(internal val warmupReviewSessionsJobScheduler: WarmupReviewSessionsJobScheduler, internal val updateReviewVocabularyUseCase: UpdateReviewVocabularyUseCase, private val languageCombinationRepository: LanguageCombinationRepository,
                                       private val authRepository: AuthRepository, internal val reviewSessionRepository: ReviewSessionRepository, internal val reviewVocabularyDao: LessonDao) : VocabularyUpdater {

    /**
     * subscribeOn moves the subscription to zipAuth, and so its work, onto the io scheduler.
     */
    override fun updateVocabulary(interactionTypeId: ActivityType, updatedVocabulary: ApiUpdatedVocabulary): Completable =
            zipAuth(languageCombinationRepository, authRepository)
                    .flatMapCompletable(VocabularyUpdateMapper(this, updatedVocabulary, interactionTypeId))
                    .subscribeOn(Schedulers.io())

    /**
     * Argument order is target language, user id, source language, item id, activity type, status;
     * the two languages are both Strings, so swapping them would still compile.
     */
    internal fun createReviewItem(item: ApiUpdatedVocabularyItem, languageAndAuth: LanguageCombinationAndAuth, interactionType: ActivityType): UserReviewedVocabulary =
            UserReviewedVocabulary(languageAndAuth.targetLanguage, languageAndAuth.userUuid, languageAndAuth.sourceLanguage, item.id, interactionType, item.status)

    /**
     * An empty item list produces an empty list, which is still passed to VocabularyConsumer; an
     * exception thrown in doOnSuccess turns into an error of the returned Completable.
     */
    internal fun updateVocabulary(vocabulary: ApiUpdatedVocabulary, interactionType: ActivityType, languageAndAuth: LanguageCombinationAndAuth): Completable =
            Observable.fromIterable(vocabulary.items)
                    .map(VocabularyItemMapper(this, languageAndAuth, interactionType))
                    .toList()
                    .doOnSuccess(VocabularyConsumer(this))
                    .ignoreElement()

}
