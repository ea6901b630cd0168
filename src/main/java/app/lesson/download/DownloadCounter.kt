/*
 * Maps every finished item, true or false, to the total task count.
 */
package app.lesson.download

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class DownloadCounter(private val items: List<Observable<Boolean>>) : Function<Boolean, Int> {
    override fun apply(it: Boolean): Int = items.size
}
