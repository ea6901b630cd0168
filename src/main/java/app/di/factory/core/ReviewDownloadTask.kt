/*
 * Loads review sessions for the flashcard, speak and write activity types in parallel on the io
 * scheduler, collects the media of each session's vocabularies, merges it into one list and
 * downloads it. Progress goes into the inherited progressSubject as 0 of N followed by per-item
 * values, and errors and completion are forwarded to it as well. Disposing the subscription
 * completes the subject through CompleteAction. The single subscription is kept in the inherited
 * disposable field, and start returns the task itself so calls can chain.
 */
package app.di.factory.core

import android.content.Context
import app.alphabet.repository.ReviewSessionRepository
import app.lesson.download.MediaDownloader
import com.cydelix.mobile.android.core.data.entities.ActivityType
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal class ReviewDownloadTask(
        internal val context: Context,
        private val reviewSessionRepository: ReviewSessionRepository,
        internal val mediaDownloader: MediaDownloader
) : BaseDownloadTask<Review>() {

    override fun start(locale: String,
                          learnLanguageAlpha3: String,
                          uuid: String,
                          contentVersion: String,
                          model: Review): ReviewDownloadTask {
        // A new pipeline starts only once the previous one is disposed, so start calls made while
        // a download is active reuse it and ignore their arguments.
        if (disposable.isDisposed) {
            // reduce waits for all three fetches to complete before one merged list moves on, so a
            // single failing fetch fails the whole run; if no session arrives, reduce yields
            // nothing and the subject simply completes.
            disposable = Observable.merge(
                    reviewSessionRepository.fetchReviewSessions(5, locale, uuid, learnLanguageAlpha3, ActivityType.FLASHCARD).subscribeOn(Schedulers.io()),
                    reviewSessionRepository.fetchReviewSessions(5, locale, uuid, learnLanguageAlpha3, ActivityType.SPEAK).subscribeOn(Schedulers.io()),
                    reviewSessionRepository.fetchReviewSessions(5, locale, uuid, learnLanguageAlpha3, ActivityType.WRITE).subscribeOn(Schedulers.io())
            )
                    .map(SessionMediaMapper(this))
                    .reduce(MediaListMerger)
                    .map(MediaListCollector)
                    .flatMapObservable(ProgressMapper(this))
                    .subscribeOn(Schedulers.io())
                    .doOnDispose(CompleteAction(this))
                    .subscribe(progressSubject::onNext, progressSubject::onError, progressSubject::onComplete)
        }

        return this
    }

    companion object

}
