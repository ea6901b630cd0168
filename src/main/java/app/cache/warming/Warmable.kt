/*
 * Cache-warming step for a locale, language and uuid, reported as a Completable.
 */
package app.cache.warming

import io.reactivex.Completable

interface Warmable {
    fun warm(locale: String, learnLanguageAlpha3: String, uuid: String): Completable
}
