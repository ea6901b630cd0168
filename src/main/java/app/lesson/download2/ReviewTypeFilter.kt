/*
 * For one resolved language combination and auth, filters the owner's download events with
 * ReviewDownloadFilter. It then reduces each match to its event type through
 * ContentTaskResultMapper.
 */
package app.lesson.download2

import app.di.factory.core.DownloadEventType
import app.review.model.LanguageCombinationAndAuth
import io.reactivex.functions.Function

internal class ReviewTypeFilter(private val owner: ReviewTaskTypeStream) : Function<LanguageCombinationAndAuth, io.reactivex.Observable<DownloadEventType>> {
    override fun apply(it: LanguageCombinationAndAuth): io.reactivex.Observable<DownloadEventType> {
        return owner.reviewDownloadManager.observeEvents().filter(ReviewDownloadFilter(it)).map(ContentTaskResultMapper)
    }
}
