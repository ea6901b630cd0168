package app.factory

import app.rx.extensions.ObservableConsumer

/**
 * Base of the trainer view models that the trainer views get from the activity. Each keeps the
 * subscriptions it starts in [tracker]; [shutdown] drops them when its trainer view resets.
 */
interface TrainerViewModel {
    val tracker: ObservableConsumer

    fun shutdown() {
        tracker.clear()
    }
}
