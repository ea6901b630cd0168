/*
 * Rx Action advancing the feedback consumer's trainer to its next item.
 */
package app.factory

import io.reactivex.functions.Action

internal class DelayedHideRunnable(
    private val source: ShowFeedbackConsumer
) : Action {

    override fun run() = source.trainer.advanceItem()
}
