/*
 * Drops indexed events with a negative index, such as -1 from indexOf.
 */
package app.lesson.download2

import app.di.factory.core.DownloadEventType
import io.reactivex.functions.Predicate

object IndexNotNegativePredicate : Predicate<IndexedValue<DownloadEventType>> {
    override fun test(it: IndexedValue<DownloadEventType>) = it.index >= 0
}
