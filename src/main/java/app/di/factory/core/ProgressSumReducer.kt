/*
 * Combines several progress values by summing max and progress; for example, 2 of 4 and 1 of 3
 * give 3 of 7. An empty array throws, because reduce needs at least one element.
 */
package app.di.factory.core

import io.reactivex.functions.Function

internal object ProgressSumReducer : Function<Array<Any>, DownloadProgress> {
    override fun apply(it: Array<Any>): DownloadProgress {
        return it.map { item -> item as DownloadProgress }
                .reduce { total, progress -> DownloadProgress(total.max + progress.max, total.progress + progress.progress) }
    }
}
