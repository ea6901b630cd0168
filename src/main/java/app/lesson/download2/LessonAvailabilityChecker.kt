/*
 * Decides whether a lesson counts as downloaded. After resolving locale, learned language, user
 * and content version, it asks the lesson repository whether the lesson is cached. Only when it is
 * cached does it load the synced tutorial and check its media against the media cache.
 */
package app.lesson.download2

import android.content.Context
import app.alphabet.repository.AuthRepository
import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.LessonRepository
import app.learning.platform.zipAuthWithVersion
import app.media.cache.MediaCache
import com.cydelix.mobile.android.core.domain.entities.Lesson2
import com.cydelix.mobile.android.core.domain.entities.Tutorial
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * context is internal, not private, and this instance is passed to the callable built in
 * isAllMediaDownloaded.
 */
class LessonAvailabilityChecker(
    internal val context: Context,
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val authRepository: AuthRepository,
    private val contentVersionRepository: ContentReleaseSource,
    private val mediaRepository: MediaCache,
    private val tutorialRepository: LessonRepository
) : CourseStatusChecker {

    /**
     * A false from isLessonCached is filtered out, which leaves an empty Maybe that toSingle turns
     * into false, so uncached lessons never reach the media check. Example: cached false gives
     * false; cached true with media false gives false; both true gives true. Errors are not
     * caught.
     */
    override fun checkCourseStatus(lesson: Lesson2): Single<Boolean> {
        return zipAuthWithVersion(languageCombinationRepository, authRepository, contentVersionRepository)
            .flatMapMaybe { contentVersion ->
                tutorialRepository.isLessonCached(
                    contentVersion.locale,
                    contentVersion.learnLanguageAlpha3,
                    contentVersion.userUuid,
                    lesson,
                    contentVersion.id
                )
                    .filter(TruthCheck)
                    // Must be cached and all media downloaded for lesson to be considered downloaded
                    .flatMapSingleElement {
                        isTutorialMediaDownloaded(
                            contentVersion.locale,
                            contentVersion.learnLanguageAlpha3,
                            contentVersion.userUuid,
                            contentVersion.id,
                            lesson
                        ).subscribeOn(Schedulers.io())
                    }
            }
            .toSingle(false)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Loads the synced tutorial for the lesson with the resolved identifiers, then maps it to its
     * media check result.
     */
    private fun isTutorialMediaDownloaded(
        locale: String,
        learnLanguageAlpha3: String,
        userUuid: String,
        id: String,
        lesson: Lesson2
    ): Single<Boolean> {
        return tutorialRepository.loadLessonSynced(locale, learnLanguageAlpha3, userUuid, id, lesson)
            .flatMap { isAllMediaDownloaded(it) }
    }

    private fun isAllMediaDownloaded(tutorial: Tutorial): Single<Boolean> {
        // fromCallable defers the callable's work until subscription and fails the Single if the
        // callable throws. Its value then goes to the existence-check function over the media
        // cache, whose Single is the answer.
        return Single
            .fromCallable(DownloadedCoursesCallable(this, tutorial))
            .flatMap(ExistenceCheckFunction(mediaRepository))
    }
}
