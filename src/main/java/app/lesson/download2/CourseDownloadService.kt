/*
 * Resolves the language combination, the authenticated user and the content version together on
 * the IO scheduler. It then hands those values, with the given course, to the course task
 * manager's cancel call. The returned Completable carries only completion or error, never the
 * resolved values.
 */
package app.lesson.download2

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.LanguageCombinationRepository
import app.di.factory.core.DownloadManager
import app.learning.platform.zipAuthWithVersion
import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class CourseDownloadService(
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val authRepository: AuthRepository,
    private val contentVersionRepository: ContentReleaseSource,
    private val downloadCourseTaskManager: DownloadManager<Course>
) : CourseDownloader {
    override fun downloadCourse(course: Course): Completable {
        // subscribeOn moves both the resolution and the side effect that follows it off the
        // caller's thread.
        return zipAuthWithVersion(languageCombinationRepository, authRepository, contentVersionRepository)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // This runs as a side effect only after resolution succeeds. If resolution fails,
                // cancel is never called and the error reaches the subscriber.
                downloadCourseTaskManager.cancel(
                    it.locale,
                    it.learnLanguageAlpha3,
                    it.userUuid,
                    it.id,
                    course
                )
            }
            .ignoreElement()
    }
}
