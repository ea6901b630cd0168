/*
 * Runs every wrapped Warmable at once with the same arguments and completes after all of them
 * finish; errors are held back until then.
 */
package app.cache.warming

import io.reactivex.Completable

class CompositeWarmer(private val warmables: List<Warmable>) : Warmable {
    override fun warm(locale: String, learnLanguageAlpha3: String, uuid: String): Completable {
        return warmables
            .map { it.warm(locale, learnLanguageAlpha3, uuid) }
            .run { Completable.mergeDelayError(this) }
    }
}
