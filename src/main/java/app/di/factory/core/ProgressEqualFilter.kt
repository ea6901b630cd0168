/*
 * Passes only progress values exactly at their maximum: 5 of 5 passes, 6 of 5 does not.
 */
package app.di.factory.core

import io.reactivex.functions.Predicate

internal object ProgressEqualFilter : Predicate<DownloadProgress> {
    override fun test(it: DownloadProgress): Boolean {
        return it.max == it.progress
    }
}
