/*
 * Removes this review's entry from the cache's task map when a download ends with a value or an
 * error; both arguments are ignored, so either ending cleans up.
 */
package app.di.factory.core

import io.reactivex.functions.BiConsumer

internal class CacheRemovingBiConsumer(
        private val reviewOutput: Review,
        private val cache: ReviewTaskCache, model: Review, locale: String, learnLanguageAlpha3: String, uuid: String, contentVersion: String) : BiConsumer<DownloadProgress, Throwable> {
    override fun accept(progress: DownloadProgress?, throwable: Throwable?) {
        cache.taskMap.remove(reviewOutput)
    }
}
