/*
 * Resolves classified errors for one locale, learn language, user and lesson include id. It hands
 * ContentPolicy.resolve an availability check, a remote fetch that writes its result to local
 * storage, the cached value and its metadata. Any error from the resolved Single is replaced by a
 * plain load from local storage under the same key.
 */
package app.alphabet.repository

import app.di.content.ClassifiedErrorStorage
import app.di.content.ClassifiedErrorStorageKey
import app.di.sync.ClassifiedErrorClient
import database.rx.ContentPolicy
import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedErrorData
import io.reactivex.Single

/**
 * Serves classified errors through ContentPolicy.resolve, with local storage keyed per
 * locale, learn language, user uuid and lesson include id.
 */
class ClassifiedErrorRepository(
        private val localStorage: ClassifiedErrorStorage,
        private val service: ClassifiedErrorClient,
        private val lessonRepoPolicy: ContentPolicy.ItemFilter
) : ClassifiedErrorService {

    /**
     * The storage key built here is reused for every storage call. Only the contains check is
     * deferred. The fetch, get2, getMetadata and load calls all run as soon as this method runs,
     * to build their streams.
     */
    override fun fetchClassifiedErrors(locale: String, learnLanguage: String, uuid: String, lessonIncludeId: String): Single<ClassifiedErrorData> =
        ClassifiedErrorStorageKey(locale, learnLanguage, uuid, lessonIncludeId).run {
            ContentPolicy.resolve(
                filter = lessonRepoPolicy,
                available = Single.fromCallable { localStorage.contains(this) },
                fetch = service.fetch(locale, learnLanguage, uuid, lessonIncludeId)
                    .doOnSuccess(localStorage.writer(this)),
                cached = localStorage.get2(this),
                metadata = localStorage.getMetadata(this)
            )
                .onErrorResumeNext(localStorage.load(this))
        }
}
