/*
 * Deletes a course by resolving the language combination, the authenticated user and the content
 * version on the IO scheduler. The result goes to a consumer built from this use case and the
 * course.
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

/**
 * The task manager is internal rather than private, so code elsewhere in the module can reach it
 * through this instance.
 */
class CourseDownloadUseCase(
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val authRepository: AuthRepository,
    private val contentVersionRepository: ContentReleaseSource,
    internal val downloadCourseTaskManager: DownloadManager<Course>
) : CourseDeleter {
    override fun delete(course: Course): Completable {
        // ignoreElement drops the resolved value, so callers see only completion, or an error from
        // resolution or from the consumer.
        return zipAuthWithVersion(languageCombinationRepository, authRepository, contentVersionRepository)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(CourseDownloadConsumer(this, course))
            .ignoreElement()
    }
}
