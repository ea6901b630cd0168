/*
 * Completes when mediaStorage reports itself available; otherwise fails the Completable with
 * IllegalStateException.
 */
package app.media.cache

import io.reactivex.functions.Action

internal class CleanupAction(private val owner: BundledMediaCache) : Action {

    override fun run() {
        if (owner.mediaStorage.isAvailable().not()) {
            throw IllegalStateException("Failed to cleanup the storage")
        }
    }

}
