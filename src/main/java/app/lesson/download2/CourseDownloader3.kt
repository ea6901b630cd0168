/*
 * Starts a course download by zipping the language combination, auth and content release
 * repositories with zipAuthWithVersion, then passing the result to ContentVersionDownloadMapper2
 * together with this instance and the course id. graphRepository is internal, so other classes in
 * the module can read it.
 */
package app.lesson.download2

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.GraphStore
import app.alphabet.repository.LanguageCombinationRepository
import app.learning.platform.zipAuthWithVersion
import io.reactivex.Completable

internal class CourseDownloader3(
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val authRepository: AuthRepository,
    private val contentVersionRepository: ContentReleaseSource,
    internal val graphRepository: GraphStore
) : DownloadTrigger {
    /**
     * The returned Completable ends when the one from ContentVersionDownloadMapper2 ends, and an
     * error from either the zipped source or the mapper is passed on.
     */
    override fun startDownload(courseOverviewId: String, courseId: String): Completable {
        return zipAuthWithVersion(
                languageCombinationRepository,
                authRepository,
                contentVersionRepository
        ).flatMapCompletable(ContentVersionDownloadMapper2(this, courseId))
    }
}
