/*
 * Passes a boolean through only when it is true.
 */
package app.lesson.download2

import io.reactivex.functions.Predicate

object DownloadedFilter : Predicate<Boolean> {
    override fun test(it: Boolean) = it
}
