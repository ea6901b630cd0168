/*
 * Looks up the review download for a ContentVersion's locale, learning language, user and id
 * through the source's download manager.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import app.di.factory.core.DownloadProgress
import app.di.factory.core.findReviewDownload
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class ReviewItemsMapper(
    private val reviewSource: ReviewDownloadSource
) : Function<ContentVersion, Observable<DownloadProgress>> {
    override fun apply(zippedValueParams: ContentVersion): Observable<DownloadProgress> {
        // findReviewDownload may return null, and then an empty Observable is returned, so
        // subscribers see completion with no progress values.
        return reviewSource.reviewDownloadManager.findReviewDownload(
            zippedValueParams.locale,
            zippedValueParams.learnLanguageAlpha3,
            zippedValueParams.userUuid,
            zippedValueParams.id,
        ) ?: Observable.empty()
    }
}
