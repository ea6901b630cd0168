/*
 * Acts on the local availability answer. When no session is stored, it first reports reminders
 * toggled off to the listener, and in both cases it then starts the review download.
 */
package app.lesson.download2

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class ReviewSessionAvailabilityHandler(private val owner: AvailableReviewSessionCheck) : Function<Boolean, CompletableSource> {

    override fun apply(it: Boolean): Completable {
        // The listener call runs while the Completable is being built, before anything subscribes
        // to the download. The progress values are then discarded.
        if (!it) owner.owner.contentDownloadEvents.onRemindersToggled(false)
        return owner.owner.downloadReviewSessionUseCase.downloadReviewSession().ignoreElements()
    }
}
