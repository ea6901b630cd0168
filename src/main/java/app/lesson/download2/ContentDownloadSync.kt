/*
 * Syncs review content. It combines the content version resolved from the language combination,
 * auth and release sources with a Boolean from the availability provider. The pair goes to
 * LanguageAvailabilityConsumer, which reads this class's public downloadReviewTaskManager and
 * contentDownloadEvents. The returned Completable reports only completion or error, and the pair
 * itself is dropped.
 */
package app.lesson.download2

import app.di.factory.core.DownloadManager
import app.di.factory.core.Review
import app.learning.platform.zipAuthWithVersion
import app.di.factory.reminder.ReminderChangeListener
import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.LanguageCombinationRepository
import io.reactivex.Completable
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers

class ContentDownloadSync(

        private val languageCombinationsRepository: LanguageCombinationRepository,

        private val authRepository: AuthRepository,

        private val contentVersionRepository: ContentReleaseSource,

        val downloadReviewTaskManager: DownloadManager<Review>,

        private val isReviewSessionAvailableLocallyUseCase: AvailabilityProvider,

        val contentDownloadEvents: ReminderChangeListener

) : ContentSyncTask2 {

    /**
     * Fetches the content version together with the local review session availability
     * and starts the review download.
     */
    override fun syncContent(): Completable {

        // subscribeOn moves the whole upstream subscription to the io scheduler. The consumer runs
        // as a side effect before ignoreElement discards the value, so an exception thrown inside
        // it fails the Completable.
        return zipAuthWithVersion(languageCombinationsRepository, authRepository, contentVersionRepository).zipWith(isReviewSessionAvailableLocallyUseCase.available())
                .subscribeOn(Schedulers.io())
                .doOnSuccess(LanguageAvailabilityConsumer(this))
                .ignoreElement()
    }

}
