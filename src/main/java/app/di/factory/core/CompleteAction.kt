/*
 * When run, completes the review task's progress subject, which ends the stream for its
 * subscribers.
 */
package app.di.factory.core

import io.reactivex.functions.Action

internal class CompleteAction(
        private val reviewTask: ReviewDownloadTask
) : Action {

    override fun run() {
        reviewTask.progressSubject.onComplete()
    }
}
