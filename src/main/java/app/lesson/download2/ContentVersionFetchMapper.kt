package app.lesson.download2

import app.di.factory.core.DownloadProgress
import app.di.factory.core.downloadReview
import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import io.reactivex.functions.Function

/**
 * Argument order for downloadReview is locale, learn language, user UUID, then content version id.
 */
internal class ContentVersionFetchMapper(private val owner: ReviewSessionDownloadUseCase) : Function<ContentVersion, d.a.p<DownloadProgress>> {
    override fun apply(it: ContentVersion): d.a.p<DownloadProgress> {
        return owner.reviewTaskManager.downloadReview(it.locale, it.learnLanguageAlpha3, it.userUuid, it.id)
    }
}
