package app.alphabet.repository

import app.di.content.ClassifiedErrorStorage
import app.di.content.ClassifiedErrorStorageKey
import app.di.sync.ClassifiedErrorClient
import app.data.content.meta.ContentMetaData
import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedErrorData
import io.reactivex.Single

/**
 * Serves classified errors through ContentMetaData.applyPolicy, with local storage keyed per
 * locale, learn language, user uuid and lesson include id.
 */
class ClassifiedErrorRepository(
        private val localStorage: ClassifiedErrorStorage,
        private val service: ClassifiedErrorClient,
        private val lessonRepoPolicy: ContentMetaData.Policy
) : ClassifiedErrorService {

    override fun fetchClassifiedErrors(locale: String, learnLanguage: String, uuid: String, lessonIncludeId: String): Single<ClassifiedErrorData> =
        ClassifiedErrorStorageKey(locale, learnLanguage, uuid, lessonIncludeId).run {
            ContentMetaData.applyPolicy(
                filter = lessonRepoPolicy,
                load = localStorage.load(this),
                fetch = service.fetch(locale, learnLanguage, uuid, lessonIncludeId),
                update = localStorage.update(this),
                delete = localStorage.delete(this)
            )
                .a(localStorage.load(this))
                .d(localStorage.update(this))
        }
}
