/*
 * Reduces each review download event to its type alone. ReviewTypeFilter applies it after the
 * events have been filtered.
 */
package app.lesson.download2

import app.di.factory.core.DownloadDataEvent
import app.di.factory.core.DownloadEventType
import app.di.factory.core.Review
import io.reactivex.functions.Function

internal object ContentTaskResultMapper : Function<DownloadDataEvent<Review>, DownloadEventType> {
    override fun apply(it: DownloadDataEvent<Review>): DownloadEventType {
        return it.type
    }
}
