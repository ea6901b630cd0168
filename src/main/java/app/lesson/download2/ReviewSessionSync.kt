/*
 * Warmable contract that exposes the review session sync as a Completable from get.
 */
package app.lesson.download2

import app.cache.warming.Warmable
import io.reactivex.Completable

interface ReviewSessionSync : Warmable {
    fun get(): Completable
}
