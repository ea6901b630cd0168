/*
 * Hides the info button through the chain, doing nothing without a view.
 */
package app.factory

import io.reactivex.functions.Action

internal class HideViewRunnable(private val outer: ShowViewRunnable) : Action {
    override fun run() = outer.outer.trainer.view?.hideInfoButton() ?: Unit
}
