/*
 * Warms a cache for the current user's language pair. The zipped language combination and auth
 * data supply the target language, source language and user uuid, which are passed to the
 * warmable, and the whole chain is subscribed on the io scheduler.
 */
package app.lesson.download2

import app.alphabet.repository.AuthRepository
import app.alphabet.repository.LanguageCombinationRepository
import app.cache.warming.Warmable
import app.learning.platform.zipAuth
import io.reactivex.schedulers.Schedulers

class CoursePrefetcher(
    private val languageCombinationRepository: LanguageCombinationRepository,
    private val authRepository: AuthRepository,
    private val warmable: Warmable,
) : Prefetcher {
    override fun prefetch() =
        zipAuth(
            languageCombinationRepository,
            authRepository
        )
            .flatMapCompletable {
                warmable.warm(
                    it.targetLanguage,
                    it.sourceLanguage,
                    it.userUuid,
                )
            }
            .subscribeOn(Schedulers.io())
}
