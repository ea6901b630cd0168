/*
 * Scrolls the view to its end, then hides the info button after 50.
 */
package app.factory

import io.reactivex.functions.Action

internal class ShowViewRunnable(internal val outer: OnPhraseSetConsumer) : Action {

    override fun run() {
        outer.trainer.view?.scrollToEnd()
        outer.trainer.delay(HideViewRunnable(this), 50)
    }
}
