/*
 * Reports whether the course download manager already holds a course for the current content
 * version. isDownloaded gets the locale, learning language, user and version id from
 * zipAuthWithVersion. It then passes those keys and the course to DownloadManager.contains, and
 * subscribes the work on the RxJava io scheduler.
 */
package app.lesson.download2

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.LanguageCombinationRepository
import app.di.factory.core.DownloadManager
import app.learning.platform.zipAuthWithVersion
import com.cydelix.mobile.android.core.domain.entities.Course
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class CourseAvailabilityChecker(private val languageCombinationsRepository: LanguageCombinationRepository,
                                private val authRepository: AuthRepository,
                                private val contentVersionRepository: ContentReleaseSource,
                                private val courseDownloadManager: DownloadManager<Course>)
    : CourseDownloadChecker {

    override fun isDownloaded(course: Course): Single<Boolean> {
        return zipAuthWithVersion(languageCombinationsRepository, authRepository, contentVersionRepository)
            .map {
                // contains runs synchronously inside map, so it executes on the io thread. Any
                // exception it throws becomes the Single's error.
                courseDownloadManager.contains(it.locale, it.learnLanguageAlpha3, it.userUuid,
                    it.id, course)
            }
            .subscribeOn(Schedulers.io())
    }
}
