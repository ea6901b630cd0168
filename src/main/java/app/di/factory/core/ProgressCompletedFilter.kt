/*
 * Passes progress values at or past their maximum, such as 5 of 5 or 6 of 5.
 */
package app.di.factory.core

import io.reactivex.functions.Predicate

internal object ProgressCompletedFilter : Predicate<DownloadProgress> {
    override fun test(it: DownloadProgress): Boolean {
        return it.max <= it.progress
    }
}
