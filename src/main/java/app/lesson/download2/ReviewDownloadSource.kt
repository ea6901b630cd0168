/*
 * Exposes review pack download progress. The zipped auth and content version go to
 * ReviewItemsMapper, which looks up the matching review download in reviewDownloadManager. That
 * field is internal so the mapper can read it.
 */
package app.lesson.download2

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.LanguageCombinationRepository
import app.di.factory.core.DownloadManager
import app.di.factory.core.DownloadProgress
import app.di.factory.core.Review
import app.learning.platform.zipAuthWithVersion
import io.reactivex.Observable

class ReviewDownloadSource(
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val authRepository: AuthRepository,
    private val contentVersionRepository: ContentReleaseSource,
    internal val reviewDownloadManager: DownloadManager<Review>
) : ReviewPackSource {
    /**
     * flatMapObservable passes on each progress value the mapper's Observable emits. When no
     * download is found, the result completes with no values.
     */
    override fun reviewPacks(): Observable<DownloadProgress> {
        return zipAuthWithVersion(
            languageCombinationRepository,
            authRepository,
            contentVersionRepository
        ).flatMapObservable(
            ReviewItemsMapper(this)
        )
    }
}
