/*
 * Builds a DownloadProgress from two ints, the first as maximum and the second as current.
 */
package app.di.factory.core

import io.reactivex.functions.BiFunction

internal class ProgressZipper : BiFunction<Int, Int, DownloadProgress> {
    override fun apply(maximum: Int, current: Int): DownloadProgress {
        return DownloadProgress(maximum, current)
    }
}
