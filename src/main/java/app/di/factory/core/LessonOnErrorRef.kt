/*
 * Callable that forwards a throwable to the wrapped progress subject as its terminal error.
 */
package app.di.factory.core

import io.reactivex.subjects.Subject

class LessonOnErrorRef(private val subject :Subject<DownloadProgress>) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        subject.onError(p1)
    }
}
