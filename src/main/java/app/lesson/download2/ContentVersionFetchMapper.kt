/*
 * Turns a resolved content version into the review download progress stream by passing the
 * version's locale, learn language, user uuid and id to the owner's download manager.
 */
package app.lesson.download2

import app.di.factory.core.DownloadProgress
import app.di.factory.core.downloadReview
import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import io.reactivex.functions.Function

internal class ContentVersionFetchMapper(private val owner: ReviewSessionDownloadUseCase) : Function<ContentVersion, io.reactivex.Observable<DownloadProgress>> {
    override fun apply(it: ContentVersion): io.reactivex.Observable<DownloadProgress> {
        return owner.reviewTaskManager.downloadReview(it.locale, it.learnLanguageAlpha3, it.userUuid, it.id)
    }
}
