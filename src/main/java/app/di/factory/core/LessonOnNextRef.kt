/*
 * Callable that pushes each download progress value into the wrapped subject as its next item.
 */
package app.di.factory.core

import io.reactivex.subjects.Subject

class LessonOnNextRef(private val subject :Subject<DownloadProgress>) : (DownloadProgress) -> Unit {
    override fun invoke(p1: DownloadProgress) {
        subject.onNext(p1)
    }
}
