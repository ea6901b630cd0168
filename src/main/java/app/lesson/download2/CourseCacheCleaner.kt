/*
 * Implements CacheCleaner by getting a ContentVersion from zipUserWithVersion over the language
 * combination, user and content release repositories, then handing it to CacheClearMapper. That
 * mapper reads courseRepository, storage and graphRepository back from this instance, which is why
 * those three fields are internal while the other repositories only feed zipUserWithVersion.
 */
package app.lesson.download2

import app.alphabet.repository.ContentReleaseSource
import app.alphabet.repository.CurrentLessonStore
import app.alphabet.repository.GraphStore
import app.alphabet.repository.LanguageCombinationRepository
import app.alphabet.repository.UserRepository
import app.learning.platform.zipUserWithVersion
import io.reactivex.Completable
import java.io.File

class CourseCacheCleaner(
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val userRepository: UserRepository,
    private val contentVersionRepository: ContentReleaseSource,
    internal val courseRepository: CurrentLessonStore,
    internal val storage: File,
    internal val graphRepository: GraphStore
) : CacheCleaner {
    override fun clear(): Completable {
        return zipUserWithVersion(
            languageCombinationRepository,
            userRepository,
            contentVersionRepository
        )
            .flatMapCompletable(CacheClearMapper(this))
    }
}
