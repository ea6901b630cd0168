/*
 * Error consumer for the lesson-completion chain in CaltaTecEventHandler. It only logs the
 * throwable through Timber.
 */
package app.di.factory.reminder

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object LessonErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t, "Failed to complete the lesson")
    }
}
