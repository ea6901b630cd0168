/*
 * Supplies the content release version for a locale, learn language and user. It reads a cached
 * record from the store first and calls the remote service only when none is stored. Each remote
 * result becomes a ContentVersion and is written back to the store under the same primary key, so
 * the next getRelease finds it locally.
 */
package app.alphabet.repository

import app.cache.store.Store
import app.data.realm.lesson.RealmContentVersion
import app.data.remote.api.ContentReleaseService
import com.cydelix.mobile.android.core.data.entities.ApiContentRelease
import com.cydelix.mobile.android.core.domain.entities.ContentVersion
import io.reactivex.Maybe
import io.reactivex.Single

class ContentReleaseRepository(
        private val store : Store<String, RealmContentVersion>,
        private val service : ContentReleaseService
) : ContentReleaseSource {

    /**
     * Maybe.fromCallable completes empty when getCachedRelease returns null, which triggers
     * switchIfEmpty. The remote Single is built on every call but is subscribed to only in that
     * empty case.
     */
    override fun getRelease(locale: String, learnLanguageAlpha3: String,
                                       uuid: String) : Single<ContentVersion> =
            Maybe.fromCallable<RealmContentVersion> { getCachedRelease(locale, learnLanguageAlpha3, uuid) }
                .map { buildCachedRelease(it) }
                .switchIfEmpty(fetchRemoteRelease(locale, learnLanguageAlpha3, uuid))

    override fun fetchRemoteRelease(locale: String, learnLanguageAlpha3: String,
                                              uuid: String) : Single<ContentVersion> =
            service.getContentRelease(locale, uuid, learnLanguageAlpha3)
                    .map {
                        buildApiRelease(
                            it,
                            locale,
                            learnLanguageAlpha3,
                            uuid
                        )
                    }
                    .doOnSuccess {
                        // The key parts match getCachedRelease, so this is the record that later
                        // cache lookups read. It is written only after a successful response.
                        store.put(RealmContentVersion(RealmContentVersion.createPrimaryKey(it.locale, it.learnLanguageAlpha3, it.userUuid),
                                it.locale,
                                it.learnLanguageAlpha3,
                                it.userUuid,
                                it.id))
                    }

    private fun getCachedRelease(locale: String, learnLanguageId: String, userUuid: String) : RealmContentVersion? {
        return store.get(RealmContentVersion.createPrimaryKey(locale, learnLanguageId, userUuid))
    }

    private fun buildCachedRelease(release: RealmContentVersion) : ContentVersion {
        return ContentVersion(release.locale,
                release.learnLanguageAlpha3,
                release.uuid,
                release.current)
    }

    /**
     * Only the id comes from the response; locale, language and user come from the request.
     */
    private fun buildApiRelease(release: ApiContentRelease,
                                locale: String, learnLanguageId: String, userUuid: String) : ContentVersion {
        return ContentVersion(locale, learnLanguageId, userUuid, release.id)
    }
}
