/*
 * Callable that completes the wrapped progress subject, usable wherever a no-argument lambda is
 * expected.
 */
package app.di.factory.core

import io.reactivex.subjects.Subject

class LessonOnCompleteRef(private val subject :Subject<DownloadProgress>) : () -> Unit {
    override fun invoke() {
        subject.onComplete()
    }
}
