/*
 * Error consumer for review vocabulary updates in CaltaTecEventHandler. It only logs through
 * Timber.
 */
package app.di.factory.reminder

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object VocabularyErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t, "Failed to update vocabulary")
    }
}
